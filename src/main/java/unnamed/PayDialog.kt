package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tool.doodle.http.model.GoodsResp

/**
 * The pay sheet over the VIP screen: [PaymentMethodContent] at the bottom of a dimmed page; a tap
 * on the dimmed part dismisses it. The sheet scrolls where the window is too short for it.
 */
@Composable
fun PayDialog(
    goods: GoodsResp?,
    isVip: Boolean,
    weChatSelected: Boolean,
    onPayMethodChanged: (Boolean) -> Unit,
    onPay: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(modifier = Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onDismiss))
        Surface(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) {
            PaymentMethodContent(goods, weChatSelected, onPayMethodChanged, 0, onPay, isVip)(currentComposer, 0)
        }
    }
}
