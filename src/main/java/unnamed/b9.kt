package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b9 {
    /** The start of a composed modifier's body: opens its replaceable group under [key] (changed, modifier and name are trace data). */
    fun i(changed: Int, modifier: Modifier, name: String, composer: Composer, key: Int) {
        composer.startReplaceableGroup(key)
    }
}
