/*
 * Restart lambda that calls PageNumberLabel again with its captured arguments and ignores the
 * incoming changed value.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ParagraphInvoker(
    val firstInt: Int,
    val secondInt: Int,
    val longValue: Long,
    val flag: Boolean,
    val onClick: (() -> Unit)?,
    val modifier: Modifier?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the captured changed flags before ComposerUtils.updateChangedFlags, and
        // defaultFlags pass through unchanged.
        PageNumberLabel(
            firstInt,
            secondInt,
            longValue,
            flag,
            onClick,
            modifier,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 0b1),
            defaultFlags
        )
    }
}
