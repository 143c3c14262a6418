/*
 * Click callback that opens the web view activity on a page bundled in the app's assets, under a
 * fixed title.
 */
package com.tool.doodle.presentation.screen.setting

import android.content.Context
import com.tool.doodle.presentation.screen.webview.WebViewActivityCompose

class OpenFreeVipPage(
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        WebViewActivityCompose.Launcher.start(
            context = context,
            title = "免费领会员",
            url = "file:///android_asset/free_vip_activity.html"
        )
    }
}
