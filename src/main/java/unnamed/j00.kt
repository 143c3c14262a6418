package unnamed

import kotlinx.coroutines.CoroutineDispatcher

typealias j00 = CoroutineDispatcher
