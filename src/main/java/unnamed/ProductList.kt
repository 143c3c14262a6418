package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tool.doodle.http.model.GoodsResp

/**
 * The goods on sale, side by side: each card shows its label, name, price and former price; the
 * card at [position] is outlined, and a tap on a card selects it.
 */
@Composable
fun ProductList(goods: List<GoodsResp>, position: Int, onPositionChanged: (Int) -> Unit) {
    // The row scrolls sideways, so any number of 120dp cards fits; rememberScrollState keeps the
    // scroll offset across recompositions.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The selection is matched by index, so a position outside 0..size-1, such as -1, outlines
        // no card.
        goods.forEachIndexed { index, item ->
            val selected = index == position
            // A selected card gets the primary-container fill and a 2dp primary border. Other
            // cards get surfaceVariant and outlineVariant, so all cards keep the same size.
            Surface(
                modifier = Modifier.width(120.dp).clickable { onPositionChanged(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                border = BorderStroke(2.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant)
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(item.label, fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
                    // A null name shows as empty text, so the card keeps its row of text.
                    Text(item.name ?: "", fontWeight = FontWeight.Bold)
                    Text(item.price, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    // The former price is struck through, so it reads as the price before the
                    // reduction.
                    Text(item.originPriceStr, fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)
                }
            }
        }
    }
}
