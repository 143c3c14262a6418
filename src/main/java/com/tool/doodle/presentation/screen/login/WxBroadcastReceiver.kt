/*
 * Whenever the broadcast arrives, this receiver registers the WeChat app again through the login
 * activity's API handle, skipping it when the handle is null.
 */
package com.tool.doodle.presentation.screen.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WxBroadcastReceiver(private val activity: LoginActivityCompose) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }
}
