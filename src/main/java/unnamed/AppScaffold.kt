package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The frame of each screen: the app's Material theme and a full-window surface. */
@Composable
fun AppScaffold(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize(), content = content)
    }
}

/** The same frame around content written as a plain (Composer, changed) function. */
@Composable
@JvmName("AppScaffoldComposerContent")
fun AppScaffold(content: (Composer, Int) -> Unit) {
    AppScaffold(content = { content(currentComposer, 0) })
}
