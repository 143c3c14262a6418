/*
 * Extends kj with a float scale and a long duration property.
 */
package unnamed

interface SizedValue : kj {
    val scale: Float
    val duration: Long
}
