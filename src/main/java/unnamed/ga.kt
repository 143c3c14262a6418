/*
 * Runs a layout node's materializer and opens its content group, through k3.e.
 */
package unnamed

import androidx.compose.runtime.Composer

object ga {
    fun j(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        k3.e(changed, materializer, skippable, composer, key)
}
