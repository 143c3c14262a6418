package unnamed

import androidx.compose.runtime.Applier

/** The Applier that a node-emitting composable requires of its composer (as [Applier]<*>). */
typealias NodeTreeApplier = Applier<*>
