package unnamed

/** Builds a StaticLayout the way one Android version can. */
interface StaticLayoutFactoryImpl {
    fun create(params: StaticLayoutParams): android.text.StaticLayout
}
