package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object PaymentComposables {
    /** The word on the pay sheet's confirm button. */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("确认支付") }
}
