package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics key a SemanticsLambda stores its value provider under. */
object SemanticsValueKeys {
    val valueProviderKey = SemanticsPropertyKey<SemanticsValueProvider>("ValueProvider")
}
