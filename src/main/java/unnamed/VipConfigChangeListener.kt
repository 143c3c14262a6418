package unnamed

/** Reloads the VIP screen's privileges when the VIP config changes. */
class VipConfigChangeListener(val viewModel: OpenVipViewModel) : (VipConfig) -> Unit {
    override fun invoke(config: VipConfig) = viewModel.loadPrivileges()
}
