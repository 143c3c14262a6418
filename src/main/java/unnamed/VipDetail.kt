/*
 * Lays out a bold heading followed by one block per privilege, in list order, with 8 dp between
 * blocks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The VIP privileges, each with its description; the heading says whether the user holds them. */
@Composable
fun VipDetail(isVip: Boolean, privileges: List<VipPrivilege>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (isVip) "您已享有VIP特权" else "VIP特权", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Each privilege gets its own inner column, so the 8 dp gap falls between privileges and
        // not between a title and its description; an empty list leaves only the heading.
        privileges.forEach { privilege ->
            Column {
                Text(privilege.title, fontWeight = FontWeight.Bold)
                Text(privilege.description, fontSize = 12.sp)
            }
        }
    }
}
