package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * Account and settings event on the app's EventBus: 1 WeChat sign-in result (an AuthResult),
 * 2 payment result (Boolean), 3 account changed, 5 landscape lock changed, 6 scale control panel
 * visibility (Boolean).
 */
class AccountEvent @JvmOverloads constructor(
    @JvmField val type: Int,
    @JvmField val value: Any? = null
) {
    companion object {
        @JvmStatic
        fun post(event: AccountEvent) {
            EventBus.getDefault().post(event)
        }
    }
}
