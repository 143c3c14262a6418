package unnamed

/** What a disposable effect hands back: dispose() runs when the effect leaves. */
typealias DisposeCallback = androidx.compose.runtime.DisposableEffectResult
