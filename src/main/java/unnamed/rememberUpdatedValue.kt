/*
 * The returned State is remembered once and its value replaced on each recomposition, so
 * long-lived lambdas reading it see the newest value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** rememberUpdatedState(value), on the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedValue(value: T, composer: Composer): State<T> {
    val remember: @Composable () -> State<T> = { rememberUpdatedState(value) }
    return (remember as (Composer, Int) -> State<T>).invoke(composer, 0)
}
