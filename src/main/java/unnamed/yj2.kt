/*
 * Applies common size modifiers in dp. Each one starts from the given modifier, or from a plain
 * Modifier when null is passed, so a caller with no earlier chain can pass null.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object yj2 {
    fun g(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxSize()

    fun h(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()

    /**
     * The Int and Float overloads convert through dp in the same way; for example, i(null, 48)
     * gives Modifier.height(48.dp).
     */
    fun i(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    fun i(modifier: Modifier?, height: Int): Modifier = (modifier ?: Modifier).height(height.dp)

    fun l(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    fun l(modifier: Modifier?, size: Int): Modifier = (modifier ?: Modifier).size(size.dp)

    fun n(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(width.dp)

    fun n(modifier: Modifier?, width: Int): Modifier = (modifier ?: Modifier).width(width.dp)
}
