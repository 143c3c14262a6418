/*
 * Export choices: the target, whether the options show, and whether the background is included,
 * which is on by default.
 */
package unnamed

data class ExportState(
    val target: ExportTarget? = null,
    val showOptions: Boolean = false,
    val withBackground: Boolean = true
)
