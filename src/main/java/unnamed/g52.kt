package unnamed

/** Compose's RememberObserver under shrunk member names: b when forgotten, c when abandoned, d when remembered. */
interface g52 : androidx.compose.runtime.RememberObserver {
    fun b()

    fun c()

    fun d()

    override fun onForgotten() = b()

    override fun onAbandoned() = c()

    override fun onRemembered() = d()
}
