package unnamed

import androidx.compose.runtime.Composer

object LayoutEnd {
    /** The closing ends of a Box (as [q3.p]). */
    fun closeBoxLayout(composer: Composer) = q3.p(composer)
}
