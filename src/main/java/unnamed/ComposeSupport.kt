/*
 * Bridges Java callers to the Compose runtime. It covers node property updates through Updater,
 * parcelable mutable state, and reading the theme's typography and colour scheme by invoking
 * composable lambdas with the caller's composer. setNodeProperty casts away the setter's open
 * types so a single Java path serves any node and value type.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

object ComposeSupport {
    /** Updater.set: applies [setter] to the current node when [value] changed. */
    fun <N, V> setNodeValue(composer: Composer, value: V, setter: N.(V) -> Unit) = Updater<N>(composer).set(value, setter)

    /** [setNodeValue] from Java, the setter's types left open. */
    @JvmStatic
    fun setNodeProperty(writer: Composer, value: Any?, setter: Function2<*, *, Unit>) =
        setNodeValue(writer, value, setter as Any?.(Any?) -> Unit)

    /** mutableStateOf(value, policy), which on Android is a ParcelableSnapshotMutableState. */
    @JvmStatic
    fun createMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>) =
        mutableStateOf(value, policy) as ParcelableSnapshotMutableState<Any?>

    /**
     * MaterialTheme.typography is a composable read of the theme, so it runs inside a lambda
     * invoked with the given composer and changed 0. The composer must be composing for the read
     * to succeed.
     */
    fun typography(composer: Composer): Typography {
        val typography: @Composable () -> Typography = { MaterialTheme.typography }
        return (typography as (Composer, Int) -> Typography)(composer, 0)
    }

    /**
     * The result is the colour scheme of the nearest MaterialTheme above the caller, read the same
     * way as typography.
     */
    fun colorScheme(composer: Composer): ColorScheme {
        val colorScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
        return (colorScheme as (Composer, Int) -> ColorScheme)(composer, 0)
    }
}
