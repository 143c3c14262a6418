package unnamed

/** Something that holds a resource until it is released (ReleaseHandle releases it when disposed). */
interface Releasable {
    fun release()
}
