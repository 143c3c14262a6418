/*
 * Draws a circular progress spinner above a line of text, stacked in a column and centred both
 * ways. LoadingDialog passes padding in place of the default fill.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinner with its text, centred in the space it is given. */
@Composable
fun LoadingIndicator(text: String, modifier: Modifier = Modifier.fillMaxSize()) {
    // spacedBy with CenterVertically puts 12dp between spinner and text and centres the pair
    // within the modifier's height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(text)
    }
}
