package unnamed

/** The pay sheet's WeChat Pay option: hands on true (WeChat Pay chosen). */
class SelectWeChatPay(val onPaymentSelected: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onPaymentSelected(true)
}
