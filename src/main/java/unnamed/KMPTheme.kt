package unnamed

import androidx.compose.runtime.Composable

/** The same theme as [AppTheme]. */
@Composable
fun KMPTheme(content: @Composable () -> Unit) = AppTheme(content)
