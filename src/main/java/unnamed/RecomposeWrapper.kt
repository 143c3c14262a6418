/*
 * Stores the arguments of a CardItem call as a composable lambda; the file-level suppression lets
 * the file import updateChangedFlags despite its visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeWrapper(
    @JvmField val cardData: CardData,
    @JvmField val isSelected: Boolean,
    @JvmField val flags: Int,
    @JvmField val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Calls CardItem with the stored arguments, setting bit 1 on the stored flags before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
        CardItem(cardData, isSelected, composer, updateChangedFlags(flags or 1), defaultFlags)
}
