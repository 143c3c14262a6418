/*
 * Keeps one SettingUiState in a MutableStateFlow and fills its account, VIP, ad, control panel,
 * auto-hide, free-member and banner fields from AccountManager, preference holders and
 * VipConfigManager. The init block registers with EventBus, loads each field once, then adds a VIP
 * config listener that re-runs the VIP-gated updates; onCleared removes both registrations.
 * Account changes arrive as AccountEvent type 3, which logout also posts. Every update copies the
 * current state value and replaces it, so fields written by other methods survive.
 */
package unnamed

import android.app.Application
import com.tool.baselib.BaseApplication
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import com.tool.doodle.vip.config.VipConfigManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolbarViewModel(application: Application) : BaseViewModel(application) {

    private val accountManager = AccountManager.getInstance()
    val settingsRepository = SettingsRepository.getInstance(application)

    val state = MutableStateFlow(SettingUiState())
    /**
     * uiState is the same mutable flow object as state, so a write through either is seen by both.
     */
    val uiState = state
    /**
     * The passed config is ignored; each update re-reads VipConfigManager itself. The listener is
     * held in a field so onCleared can remove this exact instance.
     */
    private val configListener: (VipConfig) -> Unit = { _ ->
        updateControlPanel()
        updateAutoHideToolbar()
        updateFreeMemberAct()
        updateBanner()
    }

    init {
        // Without this registration onEvent would never run; it is undone in onCleared.
        EventBus.getDefault().register(this)

        updateAccountState()

        // Only observe theme changes for theme preference
        viewModelScope.launch {
            unnamed.ObserveThemeChanges(this@ToolbarViewModel)()
        }

        // Load the landscape lock state, falling back to unlocked if it can't be read
        val landscapeHolder = AppPrefs.get(context()).landscapeHolder
        // Stays false if SpHelper.get throws or its result is not a Boolean, since the catch block
        // is empty.
        var landscapeLocked = false
        try {
            landscapeLocked = SpHelper.get(landscapeHolder.context, "landscape_locked", false) as Boolean
        } catch (e: Exception) {
        }
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(landscapeLocked = landscapeLocked)
        )
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(showClearScreenConfirmDialog = AppPrefs.get(context()).clearScreenShowConfirmDialog.showClearConfirmDialog())
        )
        updateControlPanel()
        updateAutoHideToolbar()
        refreshShowAd()
        updateFreeMemberAct()
        updateBanner()
        // Add VIP config listener
        VipConfigManager.addConfigChangeListener(configListener)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        VipConfigManager.removeConfigChangeListener(configListener)
    }

    fun logout() {
        // Account fields and stored user and member info are cleared before updateAccountState, so
        // the refresh reads the emptied account.
        accountManager.token = ""
        accountManager.apply { name = null; nick = null; memberInfo = null }
        BaseApplication.instance.channel = ""
        // clear user info 
        SpHelper.put(context(), "sp_key_user_info", "")
        SpHelper.put(context(), "sp_key_member_info", "")
        updateAccountState()
        // This view model is itself subscribed, so the event also reaches its onEvent and runs
        // updateAccountState again.
        AccountEvent.post(AccountEvent(3))
    }

    fun refreshShowAd() {
        val adPrefManager = AppPrefs.get(context()).adPref
        val showAd = adPrefManager.isShowAd()
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(showAd = showAd)
        )
    }

    fun updateControlPanel() {
        val controlPanelHolder = AppPrefs.get(context()).controlPanelHolder
        val isVipMember = accountManager.isVip()
        val isVipFeature = VipFeatureManager.isVipFeature(VipFeature.SHOW_CONTROL_PANEL)
        val holderContext = controlPanelHolder.context
        var isOpen = true
        try {
            isOpen = SpHelper.get(holderContext, "scale_control_panel_visible", true) as Boolean
        } catch (e: Exception) {
        }
        // Example: feature VIP-gated, user not VIP, stored true gives newValue false.
        val newValue = !(isVipFeature && !isVipMember) && isOpen
        // The preference is written only when gating forces the panel off, and once stored as
        // false it stays off even after the user becomes VIP.
        if (isOpen != newValue) {
            try {
                SpHelper.put(holderContext, "scale_control_panel_visible", newValue)
            } catch (e: Exception) {
            }
        }
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(showControlPanel = newValue)
        )
    }


    fun updateAutoHideToolbar() {
        val autoHidePref = AppPrefs.get(context()).autoHidePref
        val isVipMember = accountManager.isVip()
        val isVipFeature = VipFeatureManager.isVipFeature(VipFeature.AUTO_HIDE_TOOLBAR)
        // Same gating as the control panel: a stored true turns false for a non-VIP user while the
        // feature is VIP-gated, and that false is saved.
        val newValue = !(isVipFeature && !isVipMember) && autoHidePref.isEnabled()
        if (autoHidePref.isEnabled() != newValue) {
            autoHidePref.save(newValue, "toolbar_auto_hide_enabled")
        }
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(autoHideToolbar = newValue, autoHideDelay = autoHidePref.getDelay())
        )
    }

    fun updateAccountState() {
        val isLoggedIn = accountManager.isLoggedIn()

        if (isLoggedIn) {
            val userProfile = UserInfo(
                name = if (accountManager.nick.isNullOrEmpty()) "登录" else accountManager.nick,
                phone = accountManager.phone ?: "",
                email = accountManager.email ?: ""
            )
            val isVipMember = accountManager.isVip()
            val hasAiListsTimes = accountManager.hasEnoughTime()
            val vipStatus = VipStatus(
                isVipMember = isVipMember,
                hasAiListsTimes = hasAiListsTimes,
                expirationTime = if (accountManager.isVip()) accountManager.getVipExpirationTime() else "",
                displayText = if (isVipMember) "VIP版" else "免费版"
            )
            state.value = state.value.copy(
                userProfile = AccountState(
                    user = userProfile,
                    isLoggedIn = true,
                    vipStatus = vipStatus
                )
            )
        } else {
            val userProfile = UserInfo(name = "登录")
            val vipStatus = VipStatus.DEFAULT
            state.value = state.value.copy(
                userProfile = AccountState(
                    user = userProfile,
                    isLoggedIn = false,
                    vipStatus = vipStatus
                )
            )
        }

        // Runs on both branches, so the free-member entry is refreshed with every account change.
        updateFreeMemberAct()
    }

    fun setAutoHideToolbar(enabled: Boolean) {
        // Check VIP permission for auto-hide toolbar feature
        if (enabled && !VipFeatureManager.canUse(VipFeature.AUTO_HIDE_TOOLBAR)) {
            return
        }
        val pref = AppPrefs.get(context()).autoHidePref
        pref.save(enabled, "toolbar_auto_hide_enabled")
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(autoHideToolbar = enabled)
        )
    }




    fun updateFreeMemberAct(){
        val freeMemberActEnabled = VipConfigManager.isFreeMemberActEnabled

        // Mirrors the VIP config flag directly into the UI state.
        state.value = state.value.copy(
            showFreeMemberEntry = freeMemberActEnabled
        )
        // 这里可以根据活动配置来决定是否显示活动相关内容
        // 例如：显示活动横幅、弹窗等
        if (VipConfigManager.isFreeMemberActEnabled) {
        }
    }

    /** The served banner shows while it is enabled and its version has not been dismissed. */
    fun updateBanner() {
        val banner = VipConfigManager.bannerConfig
        state.value = state.value.copy(
            banner = banner?.takeIf { it.isEnabled() && !BannerStorage.isDismissed(it.version) }
        )
    }

    /** Dismisses the shown banner for its version; a newer version shows again. */
    fun dismissBanner() {
        // With no banner shown nothing is stored, but updateBanner still re-reads the config.
        state.value.banner?.let { BannerStorage.dismiss(it.version) }
        updateBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountEvent) {
        // Only type 3 is handled; other account event types are ignored.
        when (event.type) {
            3 -> updateAccountState()
        }
    }
}
