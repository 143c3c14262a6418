package unnamed

/**
 * Draws content inside a clickable box, built from the given shapes, colors and progress. The
 * flags argument is not kept.
 */
class SliderContent(
  val modifier: th1,
  val colors: sg2,
  val duration: Long,
  val progress: Float,
  flags: Int,
  val trackShape: ei,
  val strokeWidth: Float,
  val thumbShape: mj1,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val content: (wv, Int) -> Unit
) : (wv, Int) -> Unit {
  val contentPadding: Int = 6

  override fun invoke(composer: wv, changed: Int) {
    // Skips the whole body when the composer reports nothing to redraw.
    if ((changed and 0xb) == 2 && composer.s()) {
      composer.E()
    } else {
      val clickableModifier = ip.c(
        hs2.c(m23.a(modifier), colors, hs2.d(duration, progress, composer), trackShape, strokeWidth),
        thumbShape,
        m82.a(false, 0.0f, 0L, composer, 0, 7),
        enabled,
        q82(0),
        onClick,
        8
      )
      composer.n(733328855)
      val policy = ij.c(a4.a.a, true, composer)
      composer.n(-1323940314)
      val density = composer.p(dx.e_3) as b40
      val layoutDirection = composer.p(dx.k_4) as d41
      val viewConfiguration = composer.p(dx.p_2) as ca3
      val nodeFactory = tv.a.a_5
      val boxContent = k41.a(clickableModifier)
      if (composer.b() !is tc) {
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
      composer.n(-126864234)
      // contentPadding and 0xe is 6, so content always gets 6 as its changed flags.
      content(composer, contentPadding and 0xe)
      // These G and f calls close the groups opened above in reverse order, so their count must
      // match the opening calls.
      composer.G()
      composer.G()
      composer.G()
      composer.f()
      composer.G()
      composer.G()
    }
  }
}
