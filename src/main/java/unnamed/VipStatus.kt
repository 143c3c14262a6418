package unnamed

data class VipStatus(
    val isVip: Boolean = false,
    val hasEnoughTime: Boolean = false,
    val expirationTime: String = "",
    val displayText: String = "免费版"
) {
    companion object {
        /**
         * Shared all-default value: not VIP, no time, empty expiration, free-tier text.
         */
        @JvmField
        val DEFAULT = VipStatus()
    }
}
