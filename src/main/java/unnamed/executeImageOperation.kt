package unnamed

import java.io.File

/**
 * Renders the current board: a gallery save goes to the pictures, a share to a temporary file that
 * Android's share sheet hands on.
 */
suspend fun executeImageOperation(action: BoardAction.ExportTarget, withBackground: Boolean, image: ImageBusiness): ImageOperationResult {
    image.withBackground = withBackground
    val path = generateImage(image, action == BoardAction.ExportTarget.SYSTEM_SHARE)
    return when {
        path.isNullOrEmpty() -> ImageOperationResult.Error("图片生成失败")
        action == BoardAction.ExportTarget.SAVE_TO_GALLERY -> ImageOperationResult.Success("已保存：$path")
        else -> {
            ShareHelper().share(image.context, File(path), "image/png")
            ImageOperationResult.Success("")
        }
    }
}
