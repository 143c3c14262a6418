package unnamed

import android.graphics.Bitmap

/** Render settings for exporting the current board as a picture, fitted to its content. */
object RenderConfigFactory {
    fun highQuality(withBackground: Boolean, background: Int? = null): RenderConfig = build(withBackground, 4096, background)

    fun standard(withBackground: Boolean): RenderConfig = build(withBackground, 2048)

    /** Without background the picture is transparent PNG; with it the board's colour and texture are drawn. */
    private fun build(withBackground: Boolean, maxSize: Int, background: Int? = null): RenderConfig {
        val navigator = BoardManager.getInstance().boardNavigator
        val builder = RenderConfig.Builder()
        builder.mode = RenderConfig.RenderMode.SIGNATURE
        builder.maxWidth = maxSize
        builder.maxHeight = maxSize
        builder.padding = 32
        builder.pixelFormat = PixelConfig.DEFAULT
        builder.compressFormat = Bitmap.CompressFormat.PNG
        builder.backgroundColor = if (withBackground) background ?: navigator.boards.getOrNull(navigator.index)?.backgroundColor ?: 0xFF1F222C.toInt() else 0
        builder.transparent = withBackground
        return RenderConfig(builder)
    }
}
