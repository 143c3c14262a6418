/*
 * ViewModel of the VIP purchase screen, keeping all screen state in one VipUiState inside a
 * MutableStateFlow that every method replaces by copy. Creation registers with EventBus, refreshes
 * the VIP config, loads privileges and adds a config listener; onCleared undoes the registration
 * and the listener. refreshVipStatus fills the user fields from AccountManager, then loads either
 * one goods by order or the whole list. pay makes an order with the backend and passes it to the
 * WeChat or Alipay SDK. A success, from Alipay or from an EventBus event of type 2, leads to
 * verifyPaymentResult, which asks the backend about the payment after a short wait.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tool.doodle.http.model.GoodsResp
import com.tool.doodle.http.model.Prepay
import com.tool.doodle.vip.config.VipConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 开通VIP页面的ViewModel
 */
class OpenVipViewModel(application: Application) : BaseViewModel(application) {

    // VIP操作监听器
    interface VipActionListener {
        fun onSuccess()
        fun onFailure(errorMessage: String)
    }

    var listener: VipActionListener? = null

    // UI状态流
    val _uiState = MutableStateFlow(VipUiState())
    /**
     * Read-only view of _uiState for the screen to collect.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /** The writable state, for the screen to clear a message it has shown. */
    val mutableUiStateFlow get() = _uiState

    // 用户会话管理
    val userSession: AccountManager = AccountManager.getInstance()

    /**
     * Holds the exact listener instance that init added, because onCleared must remove that same
     * instance.
     */
    var configListener: VipConfigChangeListener? = null

    // 订单查询回调
    inner class GoodsCallback(goodsOrder: String) :
        ApiCallback<GoodsResp>() {

        /**
         * Saves the single goods to GoodsStore and shows it as the only item, already selected.
         */
        override fun onSuccess(goodsResp: GoodsResp) {
            goodsResp.price
            goodsResp.price

            GoodsStore.getInstance().save(goodsResp)
            _uiState.value = _uiState.value.copy(
                goods = listOf(goodsResp),
                selectedIndex = 0
            )
        }

        /**
         * The error goes to errorMessage; isLoading is left for onComplete to clear.
         */
        override fun onError(message: String) {
            _uiState.value = _uiState.value.copy(
                errorMessage = message
            )
        }

        /**
         * Clears the isLoading flag that loadGoodsByOrder set.
         */
        override fun onComplete() {
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    init {
        // 注册EventBus
        try {
            // EventBus throws if a subscriber that is already registered registers again, so the
            // check comes first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (_: Exception) {
        }

        // 刷新VIP配置
        VipConfigManager.refresh()

        // 加载特权列表
        loadPrivileges()

        // 注册配置变更监听器
        try {
            // The listener is given this ViewModel.
            val l = VipConfigChangeListener(this)
            configListener = l
            VipConfigManager.addConfigChangeListener(l)
        } catch (_: Exception) {
        }
    }

    /**
     * Drops the references that EventBus and VipConfigManager took to this ViewModel in init, so
     * neither calls it after it is cleared.
     */
    override fun onCleared() {
        // 取消注册EventBus
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (_: Exception) {
        }
        // 移除配置监听器
        try {
            configListener?.let { VipConfigManager.removeConfigChangeListener(it) }
            configListener = null
        } catch (_: Exception) {
        }
    }

    /**
     * Hides the pay dialog and keeps every other field; dismissPayDialog and pay both use it.
     */
    fun resetState() {
        _uiState.value = _uiState.value.copy(
            showDialog = false
        )
    }

    /**
     * Starts the screen over for [goodsOrder] (the discount goods id, or null for all goods): the
     * dialog hidden, and a refresh of the VIP state and the goods asked for.
     */
    fun resetState(goodsOrder: String?) {
        _uiState.value = _uiState.value.copy(goodsOrder = goodsOrder, showDialog = false, needRefresh = true)
    }

    /** The refresh that the screen asks for: the VIP state and the goods of the current order. */
    fun refreshVipStatus() {
        // needRefresh is cleared before the reload, so one request from the screen leads to one
        // refresh, for the goodsOrder already stored.
        _uiState.value = _uiState.value.copy(needRefresh = false)
        refreshVipStatus(_uiState.value.goodsOrder)
    }

    fun onPositionChanged(position: Int) {
        // Stores the chosen index into goods as given, with no range check here.
        _uiState.value = _uiState.value.copy(selectedIndex = position)
    }

    fun onPayClick() {
        // Only opens the dialog; pay makes the order once a method is chosen.
        _uiState.value = _uiState.value.copy(showDialog = true)
    }

    /** true: WeChat Pay chosen; false: Alipay. */
    fun onPayMethodChanged(weChatPay: Boolean) {
        _uiState.value = _uiState.value.copy(payMethod = weChatPay)
    }

    fun dismissPayDialog() = resetState()

    /**
     * Pays for the selected goods with the chosen method. WeChat Pay: the backend makes the order
     * and its Prepay goes to WeChat (startWeChatPay). Alipay: the backend makes the order and its
     * order string goes to the Alipay SDK (startAliPay).
     */
    fun pay(context: Context) {
        // With no selected goods nothing happens, and the dialog stays open.
        val goods = _uiState.value.selectedProduct ?: return
        // The dialog closes before the request, and isLoading stays set until the order callback's
        // onComplete.
        resetState()
        _uiState.value = _uiState.value.copy(isLoading = true)
        val apiService = ApiClient.getInstance().getApi() as ApiService
        // payMethod false means Alipay; this branch returns, so only one order is made per call.
        if (!_uiState.value.payMethod) {
            apiService.createAliPayOrder(goods.id).enqueue(object : ApiCallback<String>() {
                override fun onSuccess(data: String) {
                    // startAliPay suspends, so it is launched in viewModelScope; context must be
                    // an Activity, or the cast throws ClassCastException.
                    viewModelScope.launch { startAliPay(context as Activity, data) }
                }

                override fun onError(message: String) {
                    // Order errors go to message, while goods-loading errors go to errorMessage.
                    _uiState.value = _uiState.value.copy(message = message)
                }

                override fun onComplete() {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            })
            return
        }
        apiService.createOrder(goods.id).enqueue(object : ApiCallback<Prepay>() {
            // On the main thread, as WeChat's request and its toasts need, wherever the call
            // answers.
            override fun onSuccess(data: Prepay) {
                viewModelScope.launch { startWeChatPay(context as Activity, data) }
            }

            override fun onError(message: String) {
                _uiState.value = _uiState.value.copy(message = message)
            }

            override fun onComplete() {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        })
    }

    /**
     * 刷新VIP状态
     */
    fun refreshVipStatus(goodsOrder: String?) {
        // The session is read once per call, and all user fields are written in one copy, so
        // collectors never see a half-updated user.
        try {
            val isLoggedIn = userSession.isLoggedIn()
            val isVip = userSession.isVip()
            val userNameValue = if (isLoggedIn) {
                // Logged in with a null or empty name shows "用户"; logged out shows "登录".
                userSession.userName?.takeIf { it.isNotEmpty() } ?: "用户"
            } else "登录"

            val userDisplayName = if (isLoggedIn) userSession.displayName ?: "" else ""
            // Expiry is only read for VIP users; everyone else gets "" and false.
            val expireDate = if (isVip) userSession.getVipExpireDate() else ""
            val isExpired = if (isVip) userSession.isVipExpired() else false

            _uiState.value = _uiState.value.copy(
                vipStatus = when {
                    // A non-empty goodsOrder wins over VIP state: a VIP with order "a1" sees
                    // "优惠开通vip", not "续费vip".
                    !goodsOrder.isNullOrEmpty() -> "优惠开通vip"
                    isVip -> "续费vip"
                    else -> "开通vip"
                },
                goodsOrder = goodsOrder,
                errorMessage = null,
                avatar = if (isLoggedIn) userSession.headImageUrl ?: "" else "",
                userDisplayName = userDisplayName,
                userNameValue = userNameValue,
                isVip = isVip,
                expireDate = expireDate,
                isExpired = isExpired,
                isLoggedIn = isLoggedIn
            )

            // 加载商品信息
            if (goodsOrder.isNullOrEmpty()) {
                // A null or empty order loads the full list; otherwise only the goods of that
                // order is loaded.
                loadGoodsList()
            } else {
                loadGoodsByOrder(goodsOrder)
            }
        } catch (e: Exception) {
            // Any exception from the session or the loaders ends loading and shows its message
            // after "初始化失败：".
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                errorMessage = "初始化失败：${e.message}"
            )
        }
    }

    /**
     * 加载特权列表
     */
    fun loadPrivileges() {
        try {
            // Privileges come from VipConfigManager's enabled list; on any exception the previous
            // list stays in the state.
            val configPrivileges = VipConfigManager.getEnabledPrivileges()
            _uiState.value = _uiState.value.copy(
                privileges = configPrivileges
            )
            configPrivileges.size
        } catch (_: Exception) {
        }
    }

    fun loadGoodsByOrder(goodsOrder: String) {
        // GoodsCallback.onComplete clears this flag.
        _uiState.value = _uiState.value.copy(isLoading = true)
        val apiService = ApiClient.getInstance().getApi() as ApiService
        apiService.getGoods(goodsOrder).enqueue(GoodsCallback(goodsOrder))
    }

    fun loadGoodsList() {
        _uiState.value = _uiState.value.copy(isLoading = true)

        val apiService = ApiClient.getInstance().getApi() as ApiService
        apiService.getGoodsList().enqueue(object : ApiCallback<List<GoodsResp>>() {

            override fun onSuccess(data: List<GoodsResp>) {
                data.size

                data.forEachIndexed { index, goods ->
                    goods.id
                    goods.price
                    goods.price
                    // Each goods is saved to GoodsStore before the list reaches the screen.
                    GoodsStore.getInstance().save(goods)
                }

                // The whole list replaces goods, and selection goes back to the first item.
                _uiState.value = _uiState.value.copy(
                    goods = data,
                    selectedIndex = 0
                )
            }

            override fun onError(message: String) {
                _uiState.value = _uiState.value.copy(
                    errorMessage = message
                )
            }

            override fun onComplete() {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        })
    }

    /**
     * 启动微信支付
     */
    fun startWeChatPay(activity: Activity, prepay: Prepay) {
        // 创建支付请求
        val request = PayReq().apply {
            // Every field comes from the backend's Prepay except packageValue, which is the fixed
            // "Sign=WXPay" used by WeChat app payment.
            appId = prepay.appid
            partnerId = prepay.partnerid
            prepayId = prepay.prepayid
            packageValue = "Sign=WXPay"
            nonceStr = prepay.noncestr
            timeStamp = prepay.timestamp
            sign = prepay.sign
        }

        // 发送请求到微信
        val api = WXAPIFactory.createWXAPI(activity, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        // Without WeChat installed, no request is sent; the failure goes to both payResult and a
        // toast.
        if (api.isWXAppInstalled) {
            val sendResult = api.sendReq(request)

            // sendReq returning false means WeChat was not opened; that is reported the same way
            // as a missing app.
            if (!sendResult) {
                _uiState.value = _uiState.value.copy(
                    payResult = FeedbackState(error = "调起微信支付失败")
                )
                ResourceDims.showToast(activity, "调起微信支付失败")
            }
        } else {
            _uiState.value = _uiState.value.copy(
                payResult = FeedbackState(error = "未安装微信")
            )
            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 启动支付宝支付: the SDK's pay call waits for the user, so it runs off the main thread. Its
     * success (resultStatus 9000) is checked with the backend as WeChat's is; any other answer shows
     * its memo and makes no VIP.
     */
    suspend fun startAliPay(activity: Activity, orderInfo: String) {
        val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
        if (result["resultStatus"] == "9000") {
            verifyPaymentResult()
        } else {
            // A missing or empty memo falls back to "支付失败".
            _uiState.value = _uiState.value.copy(message = result["memo"]?.ifEmpty { null } ?: "支付失败")
        }
    }

    /**
     * 验证支付结果
     */
    fun verifyPaymentResult() {
        // payResult is set to success at once, and isVerifying marks the backend check as pending;
        // PayResultCallback is handed this ViewModel.
        _uiState.value = _uiState.value.copy(
            payResult = FeedbackState(data = true),
            isVerifying = true
        )
        // 稍等片刻再向服务端查询支付结果
        viewModelScope.launch {
            // Waits 1000 ms; if the ViewModel is cleared first, viewModelScope cancels this
            // coroutine and no check is sent.
            delay(1000L)
            val apiService = ApiClient.getInstance().getApi() as ApiService
            apiService.checkPayResult().enqueue(PayResultCallback(this@OpenVipViewModel))
        }
    }

    /**
     * 处理支付结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: AccountEvent) {
        // Delivered on the main thread by the Subscribe annotation, so these state writes come
        // from one thread.
        val payload = event.value

        try {
            payload.toString()

            when (event.type) {
                // Type 3 reloads the VIP state for the stored goodsOrder; types other than 2 and 3
                // are ignored.
                3 -> {
                    // 刷新VIP状态
                    refreshVipStatus(_uiState.value.goodsOrder)
                }
                2 -> {
                    // 支付回调，成功时验证结果
                    if (payload is Boolean && payload) {
                        verifyPaymentResult()
                    } else {
                        _uiState.value = _uiState.value.copy(
                            payResult = FeedbackState()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // An exception in either branch also resets payResult.
            _uiState.value = _uiState.value.copy(
                payResult = FeedbackState()
            )
        }
    }
}
