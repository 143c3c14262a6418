/*
 * Builds one row from its arguments alone: a 48 dp circle, then a column of text lines chosen by
 * the login and VIP flags. It reads no state of its own, so what it shows depends only on what the
 * caller passes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The VIP screen's account card: a round placeholder for the picture at [avatar] (which is not
 * fetched), the name, the account's second name, and the VIP state with its end date.
 */
@Composable
fun VipUserHeader(
    avatar: String,
    nickname: String,
    isVip: Boolean,
    vipExpireTime: String,
    isLogin: Boolean,
    userId: String
) {
    // The background comes before the padding, so the rounded primaryContainer fill also covers
    // the 16 dp inset and the content sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(48.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(nickname, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The second line appears only when the user is logged in and userId is non-empty; a
            // logged-out user shows no such line even if userId has text.
            if (isLogin && userId.isNotEmpty()) {
                Text(userId, fontSize = 12.sp)
            }
            Text(
                when {
                    isVip -> "VIP会员 · 到期时间：$vipExpireTime"
                    isLogin -> "未开通VIP"
                    else -> "登录后开通VIP"
                },
                fontSize = 14.sp
            )
        }
    }
}
