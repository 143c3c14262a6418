package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** What a DisposableEffect hands back: dispose() runs when the effect leaves. */
typealias DisposeAction = DisposableEffectResult
