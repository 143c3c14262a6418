/*
 * Draws the pay sheet's goods card as two texts. The title joins a label chosen by isVip with the
 * goods' name, and the price below it is large, bold and in the theme's primary colour.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tool.doodle.http.model.GoodsResp

/** The pay sheet's card of the goods being bought: what it is (opened or renewed) and its price. */
class GoodsCardContent(
    val goods: GoodsResp,
    val isVip: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The lambda is cast to a function of (Composer, Int) and run on the given composer with
        // 0; the column scope and the caller's changed flags are not used. A null goods name
        // leaves just the label.
        val content: @Composable () -> Unit = {
            Text(
                (if (isVip) "续费" else "开通") + (goods.name ?: ""),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            Text(
                goods.price, modifier = Modifier.padding(16.dp), fontSize = 22.sp, fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
