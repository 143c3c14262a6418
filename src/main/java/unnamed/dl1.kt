package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.coroutines.CoroutineScope


/** NestedScrollDispatcher.coroutineScope under its shrunk name. */
fun NestedScrollDispatcher.d(): CoroutineScope = coroutineScope
