package unnamed

/** One privilege shown on the VIP screen ("vipConfig.privileges"). */
data class VipPrivilege(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val enabled: Boolean = true
) {
    fun isEnabled(): Boolean = enabled
}
