/*
 * Hosts the WeChat login screen: it creates and registers a WeChat API handle, passes it and the
 * activity to LoginViewModel, and renders LoginScreen from the view model's loginState. WeChat
 * login results come back as AccountEvent posts on EventBus and are handled in onMessageEvent.
 * onMessageEvent either starts a code login through the view model and closes the screen, or shows
 * the error. onCreate registers both the broadcast receiver and the EventBus subscription, and
 * onDestroy releases them.
 */
package com.tool.doodle.presentation.screen.login

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tool.doodle.R
import com.tool.doodle.event.WxLoginEvent
import com.tool.doodle.presentation.screen.webview.WebViewActivityCompose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountEvent
import unnamed.KMPTheme
import unnamed.LoginEvent
import unnamed.LoginScreen
import unnamed.LoginViewModel

class LoginActivityCompose : ComponentActivity() {

    /**
     * Nullable so that onDestroy can skip unregistering when onCreate never got this far, and can
     * drop the reference afterwards.
     */
    private var wxReceiver: WxBroadcastReceiver? = null
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Readable from outside so WxBroadcastReceiver can register the app again; only this activity
     * assigns it.
     */
    var wxApi: IWXAPI? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            true
        )
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // The view model keeps this context; onMessageEvent later uses it to show the failure
        // toast.
        viewModel.context = this
        viewModel.wxApi = wxApi

        wxReceiver = WxBroadcastReceiver(this)
        registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        // Needed for onMessageEvent to receive AccountEvent posts; onDestroy unregisters it again.
        EventBus.getDefault().register(this)

        setContent {
            KMPTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    val loginState by viewModel.loginState.collectAsState()
                    LaunchedEffect(loginState.isLoading) {
                    }

                    // Show the error once, then clear it from the state
                    loginState.errorMessage?.let {
                        // Keyed on the message, so each distinct error toasts once; ClearError
                        // then sets errorMessage back to null, which removes this effect.
                        LaunchedEffect(it) {
                            Toast.makeText(this@LoginActivityCompose, it, Toast.LENGTH_SHORT).show()
                            viewModel.onEvent(LoginEvent.ClearError)
                        }
                    }
                    // The lambdas are, in order: open the service agreement, open the privacy
                    // policy, and close the screen.
                    LoginScreen(viewModel, {
                        val title = getString(R.string.service_protocal)
                        openWebPage(title, "https://tools.example/agreement/blackboard/vip_agreement.html")
                    }, {
                        val title = getString(R.string.privacy_policy)
                        openWebPage(title, "https://tools.example/agreement/blackboard/private_agreement.html")
                    }, {
                        finish()
                    })

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wxReceiver?.let {
            // unregisterReceiver throws if the receiver is not registered; the exception is only
            // logged so teardown still reaches the EventBus unregister.
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        wxReceiver = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AccountEvent) {
        // Only type 1 is handled and every other type is ignored; its value must be a WxLoginEvent
        // or the cast throws.
        when (event.type) {
            1 -> {
                val payload = event.value as WxLoginEvent
                // Loading is cleared before branching, so both the success and failure paths stop
                // the spinner.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                )
                if (payload.success) {
                    val wxCode = payload.wxCode
                    //登录
                    viewModel.viewModelScope.launch {
                        viewModel.loginWithWxCode(wxCode)
                    }

                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = payload.message)
                    viewModel.context?.let {
                        Toast.makeText(it, payload.message, Toast.LENGTH_SHORT).show()
                    }
                }

                // Only a successful result closes the screen; after a failure the user stays on it
                // to try again.
                if (payload.success) {
                    finish()
                }
            }
        }
    }

    private fun openWebPage(title: String, url: String) {
        val intent = Intent(this, WebViewActivityCompose::class.java)
        // Title and URL travel as intent extras under these two keys.
        intent.putExtra("extra_title", title)
        intent.putExtra("extra_url", url)
        startActivity(intent)
    }


}
