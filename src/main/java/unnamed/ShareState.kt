/*
 * Holds whether a share is running; it defaults to false.
 */
package unnamed

data class ShareState(val isSharing: Boolean = false)
