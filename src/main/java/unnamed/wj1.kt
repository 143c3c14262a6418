/*
 * b sets the state's value, so readers of it recompose.
 */
package unnamed

import androidx.compose.runtime.MutableState


fun <T> MutableState<T>.b(value: T) {
    this.value = value
}
