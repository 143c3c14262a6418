package unnamed

/** The top bar's navigation icon: back arrow, close, menu, or the caller's own icon. */
enum class NavigationIconType {
    Back,
    Close,
    Menu,
    Custom
}
