@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object PaymentOptions {
    /**
     * One row of the pay sheet: the method's icon and name, and a radio mark that shows whether it
     * is chosen; a tap on the row chooses it. Bit 4 of [defaults] leaves the modifier at its default.
     */
    fun PaymentOptionItem(
        icon: Int, label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val row: @Composable () -> Unit = {
            Row(
                modifier = (if (defaults and 16 == 0 && modifier != null) modifier else Modifier)
                    .fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(28.dp))
                Text(label, modifier = Modifier.padding(start = 12.dp).weight(1f))
                RadioButton(selected = selected, onClick = onClick)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
