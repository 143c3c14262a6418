/*
 * Closed two-case result in which Success and Error each carry just a message.
 */
package unnamed

sealed class OperationResult {
    data class Success(val message: String) : OperationResult()
    data class Error(val message: String) : OperationResult()
}
