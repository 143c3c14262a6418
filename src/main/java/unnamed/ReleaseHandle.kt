package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * On dispose, releases the held Releasable if one is present, then clears the holder to null.
 */
class ReleaseHandle(val holder: MutableState<Releasable?>) : DisposableEffectResult {
    override fun dispose() {
        holder.value?.release()
        holder.update(null)
    }
}
