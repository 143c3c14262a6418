/*
 * An immutable account snapshot whose defaults are an empty user, logged out, and the default VIP
 * status.
 */
package unnamed

data class AccountState(
    val user: UserInfo = UserInfo(),
    val isLoggedIn: Boolean = false,
    val vipStatus: VipStatus = VipStatus.DEFAULT
)
