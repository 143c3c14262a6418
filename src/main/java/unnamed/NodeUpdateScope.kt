package unnamed

import androidx.compose.runtime.Composer

/** Compose's SkippableUpdater (a value class): the composer through which a node's values are updated. */
class NodeUpdateScope<T>(@JvmField val composer: Composer)
