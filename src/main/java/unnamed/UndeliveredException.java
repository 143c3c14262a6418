package unnamed;

/**
 * kotlinx.coroutines' UndeliveredElementException, thrown when an undelivered-element handler
 * fails (the library's class is internal and final, so it can be neither named nor extended here).
 */
public final class UndeliveredException extends RuntimeException {
    public UndeliveredException(String message, Throwable cause) {
        super(message, cause);
    }
}
