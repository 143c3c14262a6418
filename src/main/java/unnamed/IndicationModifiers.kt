/*
 * Holds an indication composition local that falls back through cx.c to z20.a_4. Its
 * Modifier.indication extension resolves the given indication, or rl1.a_4 when that is null,
 * against the interaction source.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/** 指示相关的默认值与修饰符。 */
object DefaultIndicationHolder {
    val indicationLocal: ProvidableCompositionLocal<Indication> = cx.c { z20.a_4 }

    /** 修饰与交互进行匹配的指示行为。 */
    fun Modifier.indication(interactionSource: InteractionSource, indication: Indication?): Modifier =
        vv.a(this, uy0.a_5) { modifier: Modifier, wv1: Composer, changed: Int ->
            b9.i(changed, modifier, "\$this\$composed", wv1, -353972293)
            tw.a_4
            val dx = (indication ?: rl1.a_4).a(interactionSource, wv1)
            wv1.n(1157296644)
            val changedInstance = wv1.B(dx)
            var remembered = wv1.q()
            // A new fx0 is built when wv1.B(dx) is true or the stored slot is still
            // Composer.Empty; otherwise the stored one is reused.
            if (changedInstance || remembered == Composer.Empty) {
                remembered = fx0(dx)
                wv1.j(remembered)
            }
            wv1.G()
            val instance = remembered as fx0
            wv1.G()
            instance
        }
}
