package unnamed

/** Which dialogs are up. */
data class PermissionState(
    val showPrivacyPolicy: Boolean = false,
    val showNewBoardDialog: Boolean = false,
    val showImportDialog: Boolean = false,
    val showClearConfirm: Boolean = false,
    val showPermissionDenied: Boolean = false,
    val saveDialogVisible: Boolean = false,
    val suggestedFileName: String? = null,
    val shareDialogVisible: Boolean = false,
    val isRequesting: Boolean = false
)
