@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeSupport {
    /** Updater.set: applies [setter] to the current node when [value] changed. */
    fun <N, V> setNodeValue(composer: Composer, value: V, setter: N.(V) -> Unit) = Updater<N>(composer).set(value, setter)

    fun typography(composer: Composer): Typography {
        val typography: @Composable () -> Typography = { MaterialTheme.typography }
        return (typography as (Composer, Int) -> Typography)(composer, 0)
    }

    fun colorScheme(composer: Composer): ColorScheme {
        val colorScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
        return (colorScheme as (Composer, Int) -> ColorScheme)(composer, 0)
    }
}
