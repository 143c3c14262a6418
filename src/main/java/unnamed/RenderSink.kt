package unnamed

interface RenderSink {
    fun isReady(): Boolean
    fun isRunning(): Boolean
    fun isClosed(): Boolean
    fun scaleValue(value: Float): Float
    /**
     * render runs with wc2 as its receiver, targeting surfaceTexture.
     */
    suspend fun process(surfaceTexture: ak1, render: suspend wc2.() -> Unit)
}
