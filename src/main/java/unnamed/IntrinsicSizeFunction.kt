/*
 * Singleton function that passes a size to scope.intrinsicSizeFor and returns the result.
 */
package unnamed

object IntrinsicSizeFunction : (IntrinsicSizeScope, Int) -> Int {
    override fun invoke(scope: IntrinsicSizeScope, sizeValue: Int): Int =
        scope.intrinsicSizeFor(sizeValue)
}
