package unnamed

/** The settings banner that the server config carries ("settingsBanner"). */
data class BannerConfig(
    val version: String,
    val content: String,
    val enabled: Boolean
) {
    fun isValid(): Boolean = version.isNotEmpty() && content.isNotEmpty()

    fun isEnabled(): Boolean = enabled
}
