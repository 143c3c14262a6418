package unnamed

import androidx.compose.ui.Alignment


val Alignment.Companion.a: a4Companion get() = a4Companion

object a4Companion {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val a_5: Alignment.Vertical = Alignment.Top
    @JvmField val b_4: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val a_6: Alignment.Horizontal = Alignment.Start
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val f: Alignment = Alignment.CenterEnd
}
