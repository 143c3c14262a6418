package unnamed

import android.content.Context
import com.tool.doodle.R
import android.content.Intent

object VipAgreement {
    /** Opens the VIP service agreement in the app's web page screen, as the sign-in screen does. */
    fun open(context: Context) = context.startActivity(
        Intent().setClassName(context, "com.tool.doodle.presentation.screen.webview.WebViewActivityCompose")
            .putExtra("extra_title", context.getString(R.string.service_protocal))
            .putExtra("extra_url", "https://tools.example/agreement/blackboard/vip_agreement.html")
    )
}
