package unnamed

/** hashCode and name of DoodleState.activePanel (0 = none, 1-8 = a panel). */
object PanelUtils {
    fun hashOf(panel: Int): Int = panel.hashCode()

    fun nameOf(panel: Int): String = if (panel == 0) "NONE" else "PANEL_$panel"
}
