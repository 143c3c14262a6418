/*
 * When a is called, wraps any held value in tk0 and passes it to the interaction source's b if
 * that source exists. It then clears the holder; a null value does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

class ValueResetCallback(
    private val valueHolder: MutableState<EmptyCompositionHandle?>,
    private val callbackHolder: MutableInteractionSource?
) : r50 {
    override fun a() {
        if(valueHolder.value != null) {
            val tk = tk0(valueHolder.value!!)
            callbackHolder?.b(tk)
            valueHolder.value = null
        }

    }


}
