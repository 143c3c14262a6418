package unnamed

/** Renders the current board: a share goes to a temporary file, a gallery save to the pictures folder. */
suspend fun executeImageOperation(action: BoardAction.ExportTarget, withBackground: Boolean, image: ImageBusiness): ImageOperationResult {
    image.withBackground = withBackground
    val path = generateImage(image, action == BoardAction.ExportTarget.SYSTEM_SHARE)
    return when {
        path.isNullOrEmpty() -> ImageOperationResult.Error("图片生成失败")
        action == BoardAction.ExportTarget.SAVE_TO_GALLERY -> ImageOperationResult.Success("已保存：$path")
        else -> ImageOperationResult.Success(path)
    }
}
