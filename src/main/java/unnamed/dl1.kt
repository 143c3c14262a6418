package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.coroutines.CoroutineScope

/** The shrunk name of Compose UI's NestedScrollDispatcher. */
typealias dl1 = NestedScrollDispatcher

/** NestedScrollDispatcher.coroutineScope under its shrunk name. */
fun NestedScrollDispatcher.d(): CoroutineScope = coroutineScope
