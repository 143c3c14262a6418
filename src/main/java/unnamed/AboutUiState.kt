/*
 * Immutable UI state with a version label, a login flag, three dialog visibility flags, share
 * progress and the share link, defaulting to all closed.
 */
package unnamed

data class AboutUiState(
    val versionName: String = "",
    val isLoggedIn: Boolean = false,
    val showShareDialog: Boolean = false,
    val showCustomerServiceDialog: Boolean = false,
    val showUpdateLogDialog: Boolean = false,
    val shareState: FeedbackState<String> = FeedbackState(),
    val shareLink: String = ""
)
