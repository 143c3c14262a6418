/*
 * Shows two centred lines: the app's name from resources in headline style, then a fixed caption
 * in body style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tool.doodle.R

/** The login screen's header: the app's name and what signing in is for. */
@Composable
fun LoginHeader(modifier: Modifier = Modifier) {
    // Puts 8dp between the two lines; the caller's modifier decides the header's size and place.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The name is read through stringResource, so it follows the current configuration's
        // resources.
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Text("登录后同步会员权益", style = MaterialTheme.typography.bodyMedium)
    }
}
