/*
 * Bundles save settings; every field has a default, so SaveOptions() sets both flags false, the
 * names null and lastSavedAt 0.
 */
package unnamed

data class SaveOptions(
    val addNomedia: Boolean = false,
    val addDate: Boolean = false,
    val customName: String? = null,
    val suffix: String = "",
    val dateInName: Boolean = false,
    val folder: String? = null,
    val lastSavedAt: Long = 0L
)
