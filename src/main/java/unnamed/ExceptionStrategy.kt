package unnamed

/** How a suppressed exception is recorded on the primary one (SuppressedExceptionStrategy keeps this below SDK 19). */
open class ExceptionStrategy {
    open fun recordSuppressed(primary: Throwable, suppressed: Throwable) {
        primary.addSuppressed(suppressed)
    }
}
