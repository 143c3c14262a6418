package unnamed

import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tool.baselib.BaseApplication
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.await

/**
 * The login screen's view model: the agreement, the WeChat authorization request, and the login
 * at the backend with the code that WeChat gives back.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {
    var context: Context? = null
    var wxApi: IWXAPI? = null

    val loginState = MutableStateFlow(LoginState())
    val uiState = loginState
    val state = loginState

    fun onEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.ToggleAgreement ->
                loginState.value = loginState.value.copy(isAgreementChecked = !loginState.value.isAgreementChecked)
            LoginEvent.ClearError -> loginState.value = loginState.value.copy(errorMessage = null)
            LoginEvent.Login -> login()
        }
    }

    /** Asks WeChat for an authorization code; its answer comes back through WXEntryActivity. */
    private fun login() {
        val api = wxApi
        val error = when {
            !loginState.value.isAgreementChecked -> "请先阅读并同意《服务条款》和《隐私协议》"
            api == null || !api.isWXAppInstalled -> "未安装微信"
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "doodle_login" }) -> null
            else -> "调起微信登录失败"
        }
        loginState.value = loginState.value.copy(isLoading = error == null, errorMessage = error)
    }

    /**
     * Logs in at the backend with WeChat's code, keeps the user and the membership in
     * AccountManager and the preferences, and posts AccountEvent 3 so that the account's screens
     * refresh. The screen finishes as soon as this starts, which clears this view model: the
     * login runs on to its end regardless.
     */
    suspend fun loginWithWxCode(code: String) = withContext(NonCancellable) {
        loginState.value = loginState.value.copy(isLoading = true)
        try {
            val api = ApiClient.getInstance().getApi()
            val user = api.wxLogin(code).await()
            val account = AccountManager.get()
            account.token = user.token
            account.name = user.name
            account.nick = user.nick
            account.headImageUrl = user.headImageUrl
            BaseApplication.instance.channel = user.token
            SpHelper.put(appContext(), "sp_key_user_info", JsonUtil.get().toJson(user))
            val member = api.getMemberInfo().await()
            account.memberInfo = member
            SpHelper.put(appContext(), "sp_key_member_info", JsonUtil.get().toJson(member))
            loginState.value = loginState.value.copy(isLoading = false)
        } catch (e: Exception) {
            loginState.value = loginState.value.copy(isLoading = false, errorMessage = "登录失败：${e.message}")
        }
        AccountEvent.post(AccountEvent(3))
    }
}
