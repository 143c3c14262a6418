@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Row's and Column's weight modifier: the library's own (internal) LayoutWeightElement, which a Row or Column finds when it folds the chain. */
class WeightElement(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
