package unnamed

/**
 * Requests storage permission; reports an error on the board view when it is denied.
 */
internal suspend fun SideEffectProcessor.ProcessStoragePermission(
    action: BoardAction
) {
    // The first lambda runs once permission is granted; the second shows the error on denial.
    jobManager.requestPermission(
        LaunchPickFileLambda(this, action),
        { boardView.showError("需要存储权限来打开文件") }
    )
}
