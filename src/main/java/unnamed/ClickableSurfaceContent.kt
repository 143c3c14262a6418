/*
 * Combines the stored shape, colour, elevations and border into one modifier, gives it to ip.c
 * together with interactionSource, enabled and onClick, and lays out a box node with the result.
 * It then calls content inside that box. When changed's low bits equal 2 and composer.s() returns
 * true, composer.E() is the entire pass instead.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws content inside a clickable surface, built from its shape, colour, elevations and border. The
 * flags argument is not kept.
 */
class ClickableSurfaceContent(
  val modifier: Modifier,
  val shape: Shape,
  val color: Long,
  val tonalElevation: Float,
  flags: Int,
  val border: BorderStroke,
  val shadowElevation: Float,
  val interactionSource: MutableInteractionSource,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
  /**
   * Always 6, so content receives contentPadding and 0xe, which is also 6.
   */
  val contentPadding: Int = 6

  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.s()) {
      composer.E()
    } else {
      // ip.c receives the surface modifier from hs2.c, whose colour comes from hs2.d(color,
      // tonalElevation), plus interactionSource, enabled and onClick.
      val clickableModifier = ip.c(
        hs2.c(m23.a(modifier), shape, hs2.d(color, tonalElevation, composer), border, shadowElevation),
        interactionSource,
        m82.a(false, 0.0f, 0L, composer, 0, 7),
        enabled,
        q82(0),
        onClick,
        8
      )
      composer.n(733328855)
      val policy = ij.c(Alignment.TopStart, true, composer)
      composer.n(-1323940314)
      val density = composer.p(LocalDensity) as Density
      val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
      val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
      val nodeFactory = tv.a.a_5
      val boxContent = k41.a(clickableModifier)
      // Any applier of another type reaches s11.h0() and then a NullPointerException.
      if (composer.b() !is Applier<*>) {
        s11.h0()
        throw NullPointerException()
      }
      composer.e()
      if (composer.I()) {
        composer.J(nodeFactory)
      } else {
        composer.w()
      }
      composer.h()
      mb.M0(composer, policy, tv.a.a_8)
      mb.M0(composer, density, tv.a.a_7)
      mb.M0(composer, layoutDirection, tv.a.a_9)
      q3.n(0, boxContent, la.n(composer, viewConfiguration, tv.a.a_10, composer), composer, 2058660585, -2137368960)
      // After content, five G() calls and one f() follow the keys opened with n(733328855),
      // n(-1323940314) and n(-126864234).
      composer.n(-126864234)
      content(composer, contentPadding and 0xe)
      composer.G()
      composer.G()
      composer.G()
      composer.f()
      composer.G()
      composer.G()
    }
  }
}
