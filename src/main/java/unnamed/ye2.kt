package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The shrunk name of Compose UI's SemanticsPropertyReceiver. */
typealias ye2 = SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set under its shrunk name. */
fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
