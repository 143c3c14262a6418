package unnamed

/** How much the top bar shows: Minimal drops the title's start padding, BackOnly and ActionOnly show one side. */
enum class TopAppBarStyle {
    Standard,
    Minimal,
    BackOnly,
    ActionOnly
}
