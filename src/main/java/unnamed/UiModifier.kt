package unnamed

import androidx.compose.ui.Modifier


object UiModifierBase {
    @JvmField val INSTANCE: Modifier = Modifier
}

object UiModifierEmpty {
    @JvmField val instance: Modifier = Modifier
}

/** The empty Modifier, as Modifier.Base.INSTANCE. */
val Modifier.Companion.Base: UiModifierBase get() = UiModifierBase

/** The empty Modifier, as Modifier.Empty.instance. */
val Modifier.Companion.Empty: UiModifierEmpty get() = UiModifierEmpty

/** Modifier's companion, as Modifier.Companion. */
val Modifier.Companion.Companion: Modifier.Companion get() = this
