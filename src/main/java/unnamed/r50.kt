package unnamed

/** Compose's DisposableEffectResult under a shrunk member name: a runs when the effect leaves. */
interface r50 : androidx.compose.runtime.DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
