package unnamed

import java.nio.ByteBuffer

/** A decoded resource with the encoded bytes it came from (source.payload.stream). */
class ResourceWrapper(val source: Source) : Resource<ResourceWrapper> {
    override fun get(): ResourceWrapper = this

    class Source(val payload: Payload)

    class Payload(val stream: Stream)

    class Stream(private val buffer: ByteBuffer) {
        fun toByteBuffer(): ByteBuffer = buffer
    }
}
