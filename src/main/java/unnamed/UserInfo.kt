/*
 * Holds an account's name, phone and email; only the name may be null.
 */
package unnamed

data class UserInfo(
    val name: String? = "",
    val phone: String = "",
    val email: String = ""
)
