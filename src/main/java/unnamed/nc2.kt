package unnamed

/** animation-core's scroll extensions (ScrollExtensionsKt), as ScrollAnimationLambda names them: [b] is animateScrollBy's scroll block, [b.a] the per-frame callback inside it. */
object nc2 {
    interface b {
        interface a
    }
}
