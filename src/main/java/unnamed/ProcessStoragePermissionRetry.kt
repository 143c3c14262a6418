package unnamed

import kotlinx.coroutines.launch

/**
 * Requests storage permission and, once granted, continues in a new coroutine on [SideEffectProcessor.scope];
 * reports an error on the board view when it is denied.
 */
internal suspend fun SideEffectProcessor.ProcessStoragePermissionRetry(
    action: BoardAction
) {
    // The granted callback is not suspending, so opening runs in a new coroutine on scope.
    jobManager.requestPermission(
        { scope.launch { OpenPackageSuspend(action, this@ProcessStoragePermissionRetry)(this) } },
        { boardView.showError("需要存储权限来打开文件") }
    )
}
