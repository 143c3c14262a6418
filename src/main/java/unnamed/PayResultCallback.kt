package unnamed

import com.tool.doodle.http.model.MemberAuthorityResp

/**
 * The backend's answer whether the account's last order is paid. Paid: the membership is fetched
 * again, and once it is kept (as the login keeps it) AccountEvent 3 tells the screens that the account changed and the
 * listener hears of the success; unpaid or failed: the listener hears why. Either way the
 * verification ends.
 */
class PayResultCallback(val viewModel: OpenVipViewModel) : ApiCallback<Boolean>() {
    override fun onSuccess(paid: Boolean) {
        if (!paid) {
            viewModel.listener?.onFailure("订单未支付")
            return
        }
        ApiClient.getInstance().getApi().getMemberInfo().enqueue(object : ApiCallback<MemberAuthorityResp>() {
            override fun onSuccess(data: MemberAuthorityResp) {
                AccountManager.getInstance().memberInfo = data
                SpHelper.put(viewModel.appContext(), "sp_key_member_info", JsonUtil.get().toJson(data))
                AccountEvent.post(AccountEvent(3))
                viewModel.listener?.onSuccess()
            }

            override fun onError(message: String) {
                viewModel.listener?.onFailure(message)
            }
        })
    }

    override fun onError(message: String) {
        viewModel.listener?.onFailure(message)
    }

    override fun onComplete() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isVerifying = false)
    }
}
