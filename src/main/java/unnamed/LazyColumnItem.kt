package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A share target in the sheet is ShareComposablesKt's ShareOptionItem. */
@Composable
fun LazyColumnItem(item: ShareOption, onClick: () -> Unit) {
    ShareOptionItem(item, onClick, null, currentComposer, 0, 4)
}
