package unnamed

/** A resource of bytes. */
class ByteArrayResource(val bytes: ByteArray) : Resource<ByteArrayResource> {
    override fun get(): ByteArrayResource = this
}
