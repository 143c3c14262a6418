package com.tool.doodle.presentation.screen.setting

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.tool.doodle.presentation.screen.login.LoginActivityCompose
import com.tool.doodle.presentation.screen.vip.OpenVipActivityCompose
import unnamed.AccountState
import unnamed.ToolbarViewModel

/**
 * The settings' account header: the user's name, VIP state and expiry. A tap while signed out
 * opens the login screen; while signed in it offers the logout. A tap on the VIP state opens the
 * VIP screen.
 */
@Composable
internal fun AccountHeader(account: AccountState, viewModel: ToolbarViewModel) {
    val context = LocalContext.current
    ListItem(
        headlineContent = { Text(account.user.name ?: "") },
        supportingContent = {
            Text(
                listOf(account.vipStatus.displayText, account.vipStatus.expirationTime).filter { it.isNotEmpty() }.joinToString(" "),
                modifier = Modifier.clickable { context.startActivity(Intent(context, OpenVipActivityCompose::class.java)) }
            )
        },
        trailingContent = if (account.isLoggedIn) {
            { TextButton(onClick = viewModel::logout) { Text("退出登录") } }
        } else null,
        modifier = Modifier.clickable(enabled = !account.isLoggedIn) {
            context.startActivity(Intent(context, LoginActivityCompose::class.java))
        }
    )
}
