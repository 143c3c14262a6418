package unnamed

class TransitionSpecProvider(
    @JvmField val stateHolder: ud0,
    @JvmField val transitionHolder: ue0
) : Function3<c33.b<EnterExitState>, wv, Int, yh0<Float>> {
    override fun invoke(
        segment: c33.b<EnterExitState>,
        composer: wv,
        changed: Int
    ): yh0<Float> {
        composer.n(-53984035)
        val spec = segment.run {
            // PreEnter to Visible uses stateHolder's spec, Visible to PostExit uses
            // transitionHolder's; other segments and missing specs fall back to yc0.a_6.
            if (a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                stateHolder.a().a_7?.a_6 ?: yc0.a_6
            } else if (a(EnterExitState.Visible, EnterExitState.PostExit)) {
                transitionHolder.a().a_7?.a_6 ?: yc0.a_6
            } else {
                yc0.a_6
            }
        }
        composer.G()
        return spec
    }
}
