package unnamed

/** kotlinx.coroutines.flow.SharingCommand. */
typealias wh2 = kotlinx.coroutines.flow.SharingCommand
