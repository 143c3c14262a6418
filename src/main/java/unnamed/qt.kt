package unnamed

typealias qt = androidx.compose.runtime.internal.ComposableLambda
