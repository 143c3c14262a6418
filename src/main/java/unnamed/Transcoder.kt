package unnamed

/** Turns a decoded resource into its bytes. */
interface Transcoder {
    fun transcode(resource: Resource<ResourceWrapper>, options: Options): Resource<ByteArrayResource>
}
