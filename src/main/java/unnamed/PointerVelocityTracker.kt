package unnamed

typealias PointerVelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
