package unnamed

import com.tool.doodle.http.model.GoodsResp

/**
 * The VIP screen's state. The view model writes the fields; the screen reads some of them under
 * the names below the constructor.
 */
data class VipUiState(
    val vipStatus: String = "开通vip",
    val goodsOrder: String? = null,
    val errorMessage: String? = null,
    val message: String? = null,
    val avatar: String = "",
    val userDisplayName: String = "",
    val userNameValue: String = "登录",
    val isVip: Boolean = false,
    val expireDate: String = "",
    val isExpired: Boolean = false,
    val isLoggedIn: Boolean = false,
    val goods: List<GoodsResp> = emptyList(),
    val selectedIndex: Int = 0,
    val privileges: List<VipPrivilege> = emptyList(),
    val showDialog: Boolean = false,
    /** true: WeChat Pay is chosen; false: Alipay. */
    val payMethod: Boolean = true,
    val payResult: FeedbackState<Boolean> = FeedbackState(),
    val isVerifying: Boolean = false,
    val isLoading: Boolean = false,
    val needRefresh: Boolean = false
) {
    val title: String get() = vipStatus
    val nickname: String get() = userNameValue
    val userId: String get() = userDisplayName
    val isLogin: Boolean get() = isLoggedIn
    val vipExpireTime: String get() = expireDate
    val defaultProductList: List<GoodsResp> get() = goods
    val position: Int get() = selectedIndex
    val vipDetail: List<VipPrivilege> get() = privileges
    val showPayDialog: Boolean get() = showDialog
    val selectedProduct: GoodsResp? get() = goods.getOrNull(selectedIndex)
    val payInfo: PayInfo get() = PayInfo(selectedProduct?.price ?: "")

    /** What the pay bar shows: the price of the chosen goods. */
    data class PayInfo(val price: String)
}
