package unnamed

import androidx.compose.runtime.MutableState

typealias StateHolder<T> = MutableState<T>

/** The value's setter as the decompiled callers call it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
