package unnamed

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
