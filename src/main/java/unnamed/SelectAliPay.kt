package unnamed

/** The pay sheet's Alipay option: hands on false (WeChat Pay not chosen). */
class SelectAliPay(val onPaymentSelected: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onPaymentSelected(false)
}
