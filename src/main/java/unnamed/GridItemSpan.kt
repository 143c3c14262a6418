/*
 * Wraps one packed Long as an inline class with no other state.
 */
package unnamed

inline class GridItemSpan(val packedValue: Long)
