package unnamed

/** The base of a random source that hands on to a java.util.Random (RandomProvider gives the thread-local one). */
abstract class PlatformRandomBase {
    abstract fun random(): java.util.Random
}
