/*
 * Exception signalling that a channel was closed, reported as a missing element.
 */
package unnamed

import java.util.NoSuchElementException

class ChannelClosedException : NoSuchElementException("Channel was closed")
