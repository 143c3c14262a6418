/*
 * Draws the pay bar on a raised surface: one row with the price and the pay button, and below it
 * the agreement line. Both taps go to the caller's callbacks unchanged; this composable holds no
 * state of its own.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tool.doodle.http.model.GoodsResp

/**
 * The bar under the goods: the price of the selected goods and the pay button (enabled once goods
 * are selected), and the line that opens the VIP agreement.
 */
@Composable
fun PayBottomBar(
    selectedProduct: GoodsResp?,
    isVip: Boolean,
    price: String,
    onPayClick: () -> Unit,
    onAgreementClick: () -> Unit
) {
    Surface(tonalElevation = 3.dp) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the price all the width the button leaves, so the button keeps
                // its size at the row's end.
                Text(price, modifier = Modifier.weight(1f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                // With no goods selected the button is disabled and onPayClick cannot fire.
                Button(onClick = onPayClick, enabled = selectedProduct != null) {
                    // Members see the renew wording, everyone else the open wording.
                    Text(if (isVip) "立即续费" else "立即开通")
                }
            }
            Text(
                "开通即表示同意《会员服务协议》",
                modifier = Modifier.padding(top = 8.dp).clickable(onClick = onAgreementClick),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
