/*
 * Holds a char array with mutable offset and count; length starts as the array size.
 */
package unnamed

class CharBuffer(var chars: CharArray, offset: Int, var count: Int) {
    var length = chars.size
    var offset = offset

    override fun toString(): String {
        return ""
    }
}
