package unnamed

import androidx.compose.runtime.DisposableEffectScope

typealias s50 = DisposableEffectScope
