package unnamed

import androidx.compose.runtime.MutableState

typealias wj1<T> = MutableState<T>

fun <T> MutableState<T>.b(value: T) {
    this.value = value
}
