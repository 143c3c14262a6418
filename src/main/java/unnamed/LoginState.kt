package unnamed

/**
 * Default state is unchecked, not loading, WeChat disabled and no error.
 */
data class LoginState(
    val isAgreementChecked: Boolean = false,
    val isLoading: Boolean = false,
    val isWeChatLoginEnabled: Boolean = false,
    val errorMessage: String? = null
) {
    /** The WeChat button takes taps unless a login is under way. */
    val isLoginEnabled: Boolean get() = !isLoading
}
