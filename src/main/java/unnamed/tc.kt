package unnamed

typealias tc = androidx.compose.runtime.Applier<*>
