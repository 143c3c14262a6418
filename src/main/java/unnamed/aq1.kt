package unnamed

import androidx.compose.ui.Modifier

object aq1 {
    /** The Modifier companion, which ContainerContent reads before building on it (its value is not used). */
    @JvmField val a_4: Modifier.Companion = Modifier
}
