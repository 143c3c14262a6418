/*
 * Saves a value as a list built by saveFn. require throws IllegalArgumentException for any
 * non-null item the scope cannot save; null items are skipped.
 */
package unnamed

import java.util.ArrayList

class ListSaver<Original>(
    @JvmField val saveFn: (SaverScope, Original) -> List<Any?>,
) : (SaverScope, Original) -> Any? {

    override fun invoke(scope: SaverScope, original: Original): Any? {
        val result = saveFn(scope, original)

        for (index in result.indices) {
            val item = result[index]
            if (item != null) {
                require(scope.canBeSaved(item))
            }
        }
        // An empty list saves as null; otherwise the result is a new ArrayList copy.
        return if (result.isNotEmpty()) ArrayList(result) else null
    }
}
