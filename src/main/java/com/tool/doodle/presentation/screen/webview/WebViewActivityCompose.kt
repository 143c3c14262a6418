/*
 * Shows a titled web page in a Compose screen. Launcher.start packs the title and url into an
 * Intent. onCreate reads them back and passes them to WebViewScreen inside AppTheme, along with a
 * back callback that closes the activity and a refresh callback that recreates it.
 */
package com.tool.doodle.presentation.screen.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.a
import unnamed.WebViewScreen
import unnamed.yj2

/**
 * 网页活动 Compose 版本
 */
class WebViewActivityCompose : ComponentActivity() {
    
    companion object Launcher {
        /**
         * 启动网页活动
         */
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebViewActivityCompose::class.java).apply {
                // These extra keys must match the ones read in onCreate, or the screen opens with
                // empty values.
                putExtra("extra_title", title)
                putExtra("extra_url", url)
            }
            context.startActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A missing or null extra becomes an empty string, so WebViewScreen never gets null even
        // when start was called with a null title or url.
        val title = intent.getStringExtra("extra_title") ?: ""
        val url = intent.getStringExtra("extra_url") ?: ""
        
        setContent {
            AppTheme {
                WebViewScreen(
                    title = title,
                    url = url,
                    onBackClick = { finish() },
                    // Recreating the screen loads the page again.
                    onRefresh = { recreate() },
                    modifier = yj2.g(Modifier)
                )
            }
        }
    }
}
