package unnamed

/** The theme setting: dark on, dark off, or as the system says. */
enum class ThemeMode {
    ON,
    OFF,
    FOLLOW_SYSTEM;

    companion object {
        val Dark = ON
        val Light = OFF
    }
}
