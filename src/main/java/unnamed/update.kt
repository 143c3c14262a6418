package unnamed

import androidx.compose.runtime.MutableState

/** Sets a MutableState's value. */
fun <T> MutableState<T>.update(value: T) {
    this.value = value
}
