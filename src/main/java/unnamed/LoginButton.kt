package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The WeChat login button; it reads "登录中…" while a login is under way. */
@Composable
fun LoginButton(isLoading: Boolean, enabled: Boolean, isLandscape: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(if (isLandscape) 0.8f else 1f).height(48.dp)
    ) {
        Text(if (isLoading) "登录中…" else "微信登录")
    }
}
