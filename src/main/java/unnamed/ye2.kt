package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver


/** SemanticsPropertyReceiver.set under its shrunk name. */
fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
