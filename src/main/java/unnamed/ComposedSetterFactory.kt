/*
 * Called with a modifier, composer and change flags, it remembers one ek per key from
 * mb.G0(composer), builds a new one only when that key changes or nothing is stored, and sets its
 * a field to compositionValue on every call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposedSetterFactory(
    val compositionValue: ck

) : (Modifier, Composer, Int) -> ek {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): ek {
        b9.i(changed, modifier, "\$this\$composed", composer, -852052847)

        val key = mb.G0(composer)
        composer.n(1157296644)
        // Remembered per key: rebuilt when the key changed or nothing is stored yet
        val keyChanged = composer.B(key)
        var remembered = composer.q()
        if (keyChanged || remembered == Composer.Empty) {
            remembered = ek(key)
            composer.j(remembered)
        }
        composer.G()

        (remembered as ek).a = compositionValue
        composer.G()

        return remembered
    }
}
