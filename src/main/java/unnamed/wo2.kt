package unnamed

typealias wo2<T> = androidx.compose.runtime.State<T>
