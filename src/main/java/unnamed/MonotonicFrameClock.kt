/*
 * Names Compose runtime's frame clock, which suspends until the next frame, here.
 */
package unnamed

typealias MonotonicFrameClock = androidx.compose.runtime.MonotonicFrameClock
