package unnamed

/** The app-wide JsonMapper. */
object JsonUtil {
    private val mapper = JsonMapper()

    @JvmStatic
    fun get(): JsonMapper = mapper
}
