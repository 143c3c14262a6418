/*
 * Builds a material3 Card from nullable arguments and a defaults bit mask, then runs it on the
 * caller's composer. Each of the five parameters falls back to the Card default when its bit is
 * set, and the first four also fall back when they are null.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object an {
    /** material3 Card(modifier, shape, colors, elevation, border, content); defaults bits 0 to 4. */
    fun a(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // A set bit i in defaults means parameter i was not supplied. For example, defaults 6
        // (bits 1 and 2) keeps the given modifier but uses the default shape and colors.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The lambda is, at run time, a function of a composer and a changed mask, so invoking it
        // with the caller's composer runs the Card there. Passing 0 marks every input's state as
        // unknown.
        val card: @Composable () -> Unit = {
            Card(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else CardDefaults.shape,
                colors = if (given(2) && colors != null) colors else CardDefaults.cardColors(),
                elevation = if (given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
                border = if (given(4)) border else null,
                content = composableContent(content)
            )
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** An unchecked cast: a ComposableLambda is also a Function2, so `as` to a receiver function type fails its arity check. */
private fun <T> composableContent(content: Any): T = content as T
