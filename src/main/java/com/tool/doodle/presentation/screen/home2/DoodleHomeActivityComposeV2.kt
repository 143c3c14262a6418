/*
 * Hosts the doodle home screen. onCreate registers for EventBus and sets the orientation from the
 * stored landscape lock, seeding that lock from screen size on first launch. It then restores
 * saved login and membership JSON into AccountManager, records channel and build type on
 * BaseApplication, and composes DoodleHomeScreenContent. homeState starts null and is set from
 * outside; while it is set and active, onPause triggers an auto-save and every touch feeds the
 * toolbar auto-hide manager. An AccountEvent of type 5 re-applies the lock, and onDestroy
 * unregisters and queues a SerializeTask on BoardManager's handler.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.tool.baselib.BaseApplication
import com.tool.doodle.http.model.LoginResp
import com.tool.doodle.http.model.MemberAuthorityResp
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountEvent
import unnamed.AccountManager
import unnamed.AppPrefs
import unnamed.AppScaffold
import unnamed.AppUtils
import unnamed.BoardManager
import unnamed.HomeInitializer
import unnamed.HomeViewModel
import unnamed.JsonUtil
import unnamed.SerializeTask
import unnamed.SpHelper
import java.io.File
import kotlin.math.min

class DoodleHomeActivityComposeV2 : FragmentActivity() {

    /**
     * 当前首页 HomeViewModel 实例引用，onPause 时用于自动保存。
     */
    var homeState: HomeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // The flag defaults to true when missing; this activity only reads it.
        val isFirst = getSharedPreferences("doodle_theme_config", Context.MODE_PRIVATE)
            .getBoolean("is_first_launch", true)

        val configStore = AppPrefs.holder.get(this).configStore
        if (isFirst) {
            val config = configStore.context.resources.configuration
            // This is a smallest-width test. An 800x1280 dp screen gives min 800, which is at
            // least 600, so it counts as a tablet; 411x891 gives 411, so it counts as a phone.
            val isTablet = min(config.screenWidthDp, config.screenHeightDp) >= 600
            // 首次启动：平板锁定横屏，手机不锁定
            configStore.set(isTablet, "landscape_locked")
        }
        // Orientation follows the stored lock: true forces landscape, while false or missing
        // forces portrait, so the screen is never left free to rotate.
        val locked = SpHelper.get(this, "landscape_locked", false) as Boolean
        requestedOrientation = if (locked) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The constructed instance is discarded, so any work it does happens in its constructor.
        HomeInitializer(this)

        //用户信息
        val strUserInfo = SpHelper.get(this, "sp_key_user_info", "") as String
        val strMemberInfo = SpHelper.get(this, "sp_key_member_info", "") as String
        // Saved login JSON is copied into AccountManager, and the token is also stored as the
        // application channel. Malformed JSON or a failed cast is swallowed, leaving the account
        // fields as they were.
        if (strUserInfo.isNotEmpty()) {
            try {
                val resp = JsonUtil.get().fromJson(LoginResp::class.java, strUserInfo) as LoginResp
                val am = AccountManager.get()
                am.token = resp.token
                am.name = resp.name
                am.nick = resp.nick
                am.headImageUrl = resp.headImageUrl
                BaseApplication.instance.channel = am.token
            } catch (e: Exception) {
            }
        }

        // Membership JSON is restored separately from login, so a parse failure here leaves
        // memberInfo unchanged.
        if (strMemberInfo.isNotEmpty()) {
            try {
                AccountManager.get().memberInfo =
                    JsonUtil.get().fromJson(MemberAuthorityResp::class.java, strMemberInfo) as MemberAuthorityResp
            } catch (e: Exception) {
            }
        }

        // Falls back to "cctool" when AppUtils.channel returns null.
        val channel = AppUtils.channel(applicationContext) ?: "cctool"
        // Any Throwable while reading the APK path gives null. A null or empty path skips reading
        // the meta map, so buildType becomes null.
        val sourceDir = try {
            applicationContext.applicationInfo?.sourceDir
        } catch (e: Throwable) {
            null
        }
        val meta = if (TextUtils.isEmpty(sourceDir)) null else AppUtils.readMetaMap(File(sourceDir!!))
        // The invite entry of the meta map, or null when the map or the key is missing.
        val buildType = meta?.get("invite") as String?

        BaseApplication.instance.let {
            it.versionName = channel
            it.buildType = buildType
        }

        // Every creation resets the shared BoardManager paint colour to -1.
        BoardManager.getInstance().paintSettings.color = -1

        setContent {
            AppScaffold(
                content = DoodleHomeScreenContent(
                    activity = this@DoodleHomeActivityComposeV2
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops onLandscapeModeChange from firing for a destroyed activity.
        // Serialization is posted to BoardManager's handler with argument 0 and runs there later,
        // not inline.
        EventBus.getDefault().unregister(this)
        val boardManager = BoardManager.getInstance()
        boardManager.handler.post(SerializeTask(boardManager, 0))
    }

    /**
     * This handler is delivered on the main thread because it sets requestedOrientation. Only
     * event type 5 re-applies the stored lock; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLandscapeModeChange(event: AccountEvent) {
        if (event.type == 5) {
            val locked = SpHelper.get(this, "landscape_locked", false) as Boolean
            requestedOrientation = if (locked) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The save runs in the lifecycle coroutine scope. It is skipped when homeState is null or
        // inactive, and any Exception it throws is swallowed.
        lifecycle.coroutineScope.launch {
            try {
                val viewModel = homeState
                if (viewModel != null && viewModel.active) {
                    viewModel.businessContainer.autoSave.autoSave()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /** Every touch on the screen is a use of it: the toolbars' auto-hide counts its delay from the last. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only an active homeState is notified, and the touch always goes on to super.
        homeState?.takeIf { it.active }?.let { it.toolbarAutoHideManager.onUserInteraction(it::onEvent) }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /** Intent flags this screen is started with: none beyond the default. */
        const val DEFAULT_FLAGS = 0
    }
}
