/*
 * Builds composition locals whose default comes from the factory whenever no provider sits above
 * the reader.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A change to b's static local recomposes all provided content, while c's tracks its readers and
 * recomposes only those.
 */
object cx {
    /** staticCompositionLocalOf(defaultFactory). */
    fun <T> b(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    /** compositionLocalOf(defaultFactory). */
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
