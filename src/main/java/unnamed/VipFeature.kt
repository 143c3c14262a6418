package unnamed

/** One feature entry of the VIP config ("vipConfig.features"): its id and whether it needs VIP. */
data class VipFeature(
    val id: String = "",
    val name: String = "",
    val enabled: Boolean = true,
    val requiresVip: Boolean = true
) {
    fun isEnabled(): Boolean = enabled

    fun isVip(): Boolean = requiresVip
}
