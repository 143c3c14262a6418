package unnamed

import androidx.compose.runtime.Composable

enum class TopBarType { BackOnly }

/** The top bar of a form screen: the title with a back button ([TopBarType.BackOnly]). */
@Composable
fun CommonTopBar(title: String, type: TopBarType, onBackClick: () -> Unit) {
    DoodleTopBar(title = title, onBackClick = onBackClick)
}
