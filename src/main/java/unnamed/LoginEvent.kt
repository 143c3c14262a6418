package unnamed

/** What the login screen sends its view model. */
sealed interface LoginEvent {
    /** The WeChat button was tapped. */
    data object Login : LoginEvent

    /** The agreement's checkbox was tapped. */
    data object ToggleAgreement : LoginEvent

    /** The error message was shown. */
    data object ClearError : LoginEvent
}
