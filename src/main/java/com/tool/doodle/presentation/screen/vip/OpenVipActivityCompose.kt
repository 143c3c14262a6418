/*
 * Activity that reads an optional discount good id from its launching intent and sets its Compose
 * content to the VIP screen built around that id.
 */
package com.tool.doodle.presentation.screen.vip

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import unnamed.ComposeHelper
import unnamed.ComposeHost

class OpenVipActivityCompose : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent, and the value is passed on as it is.
        val goodId = intent.getStringExtra("key_discount_good_id")
        ComposeHost.setContent(
            this,
            ComposeHelper.lambdaInstance(OpenVipActivityContent(goodId, this), 1795085669, true)
        )
    }
}
