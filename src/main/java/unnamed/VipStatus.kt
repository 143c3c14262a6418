/*
 * Holds membership state; the defaults describe a non-member with the default display text and are
 * shared as DEFAULT.
 */
package unnamed

data class VipStatus(
    val isVipMember: Boolean = false,
    val hasAiListsTimes: Boolean = false,
    val expirationTime: String = "",
    val displayText: String = "免费版"
) {
    companion object {
        @JvmField
        val DEFAULT = VipStatus()
    }
}
