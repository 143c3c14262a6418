/*
 * Returns the page index unchanged, boxed as Any, for use as pager keys.
 */
package unnamed

object IntValueMapper : Function1<Int, Any> {
    override fun invoke(page: Int): Any {
        return page
    }
}
