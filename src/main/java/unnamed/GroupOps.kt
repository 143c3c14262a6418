package unnamed

import androidx.compose.runtime.Composer

object GroupOps {
    /** The closing ends of a Box (as [q3.p]). */
    fun endBox(composer: Composer) = q3.p(composer)
}
