package unnamed

/** The "appMetadata" part of a saved document, as DoodleSaveParser reads it. */
data class AppMetadata(
    val backgroundColor: Int,
    val pageCount: Int,
    val currentPageIndex: Int,
    val saveTime: Long,
    val version: Int,
    val appVersion: String?
)
