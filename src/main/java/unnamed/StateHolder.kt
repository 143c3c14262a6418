package unnamed

import androidx.compose.runtime.MutableState


/** The value's setter as the decompiled callers call it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
