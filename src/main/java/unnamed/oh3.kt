@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Matrix

/** Statics merged under one name: WindowInsets.only and rememberLazyListState. */
object oh3 {
    /** insets.only(sides); 16 is Top, 32 is Bottom, 9 Start, 6 End. WindowInsetsSides' constructor is private. */
    fun V(insets: WindowInsets, sides: Int): WindowInsets = insets.only(
        listOf(9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom)
            .filter { (bits, _) -> sides and bits == bits }
            .map { it.second }
            .reduce { all, side -> all + side }
    )

    fun Z(composer: Composer): LazyListState {
        val state: @Composable () -> LazyListState = { rememberLazyListState() }
        return (state as (Composer, Int) -> LazyListState)(composer, 0)
    }

    /** A new identity Matrix's values (Matrix()). */
    fun w(): FloatArray = Matrix().values

    /** Matrix.reset on the values. */
    fun a0(values: FloatArray) = Matrix(values).reset()

    /** Matrix.translate on the values. */
    fun e0(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}
