package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    /** rowMeasurePolicy(arrangement, alignment) (as [k92.a]). */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)

    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)

    fun measurePolicyFor(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)

    /** [measurePolicy] with a vertical alignment of the tree's copy, named BiasAlignment.Horizontal (AlignmentSpec.Alignments.VerticalCenter). */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: BiasAlignment.Horizontal, composer: Composer): MeasurePolicy =
        measurePolicy(arrangement, androidx.compose.ui.BiasAlignment.Vertical(alignment.bias), composer)
}
