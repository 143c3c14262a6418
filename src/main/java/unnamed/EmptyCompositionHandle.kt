/*
 * A class with no members of its own that implements jz0.
 */
package unnamed

class EmptyCompositionHandle : jz0
