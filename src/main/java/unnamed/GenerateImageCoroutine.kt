/*
 * Renders the current board to a bitmap and saves it, returning the stored file's path. The
 * highQuality flag picks the render config and the destination. Both branches follow the same
 * order: fetch the board, build the config, render, derive the file name from the config format,
 * save, then recycle the bitmap.
 */
package unnamed

suspend fun generateImage(imageBusiness: ImageBusiness, highQuality: Boolean): String? {
    return try {
        // This keeps its initial value unless a save call returns, so a missing board, a null
        // bitmap or a caught render/save error all return that initial value rather than null.
        var filePath: String? = ""
        // High quality renders with highQuality() and saves to a temp file. Otherwise it renders
        // with standard() and saves to the gallery.
        if (highQuality) {
            // 1. 获取画板管理器和当前画板
            val boardManager = BoardManager.instance
            val board = boardManager.currentBoard
            // With no current board, nothing is rendered and the initial path is returned.
            if (board != null) {
                // 3. 创建高清画质配置
                val config = RenderConfigFactory.highQuality(imageBusiness.withBackground)
                
                // 4. 渲染并保存到临时目录
                try {
                    // A null bitmap skips saving and recycling entirely.
                    val bitmap = ShapeBitmapRenderer.renderBitmap(board, config)
                    if (bitmap != null) {
                        // The name depends only on the config's format, so the two branches can
                        // produce different names only through their configs.
                        val fileName = BoardRenderer.buildFileName(config.format)
                        filePath = BitmapSaver.saveToTempFile(
                            boardManager.context,
                            bitmap,
                            config,
                            fileName
                        )
                        // 5. 回收 Bitmap
                        bitmap.recycle()
                    }
                } catch (oom: OutOfMemoryError) {
                    // 内存不足错误
                } catch (e: Exception) {
                    // 渲染或保存失败
                }
            }
        } else {
            // 通用渲染
            val boardManager = BoardManager.instance
            // In this branch only Exception is caught, so an OutOfMemoryError from rendering is
            // handled by neither this catch nor the outer one.
            val board = boardManager.currentBoard
            if (board != null) {
                val config = RenderConfigFactory.standard(imageBusiness.withBackground)
                try {
                    val bitmap = ShapeBitmapRenderer.renderBitmap(board, config)
                    if (bitmap != null) {
                        val fileName = BoardRenderer.buildFileName(config.format)
                        filePath = BitmapSaver.saveImage(
                            boardManager.context,
                            bitmap,
                            config,
                            fileName
                        )
                        // Recycling is reached only after the save returns normally, and the
                        // bitmap must not be used afterwards.
                        bitmap.recycle()
                    }
                } catch (e: Exception) {
                    // 渲染或保存失败
                }
            }
        }
        // Null comes back only when an exception escapes the inner handlers into the outer catch.
        filePath
    } catch (e: Exception) {
        // 生成失败
        null
    }
}
