package unnamed

import androidx.compose.runtime.Composer

/** Runs a node's modifier materializer with its updater, then opens the content's group(s). */
object ContentRunner {
    fun run(changed: Int, content: hp0<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun run(changed: Int, content: hp0<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int, innerKey: Int) {
        run(changed, content, updater, composer, key)
        composer.startReplaceableGroup(innerKey)
    }
}
