package unnamed

import com.tool.doodle.http.model.MemberAuthorityResp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The signed-in account of this process: login token and profile, and the membership. */
class AccountManager private constructor() {
    var token: String? = null
    var name: String? = null
    var nick: String? = null
    var headImageUrl: String? = null
    var phone: String? = null
    var email: String? = null
    var memberInfo: MemberAuthorityResp? = null

    val userName: String? get() = name
    val displayName: String? get() = nick

    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    fun isVipExpired(): Boolean {
        val expireTime = memberInfo?.expireTime ?: return true
        return expireTime in 1..System.currentTimeMillis()
    }

    /** A membership counts while it is held and its end, if it has one, lies ahead. */
    fun isVip(): Boolean = memberInfo?.vip == true && !isVipExpired()

    fun hasEnoughTime(): Boolean = (memberInfo?.remainTimes ?: 0) > 0

    fun getVipExpireDate(): String {
        val expireTime = memberInfo?.expireTime ?: 0L
        if (expireTime <= 0L) return ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expireTime))
    }

    fun getVipExpirationTime(): String = getVipExpireDate()

    companion object {
        private val account = AccountManager()

        @JvmStatic
        fun get(): AccountManager = account

        @JvmStatic
        fun getInstance(): AccountManager = account
    }
}
