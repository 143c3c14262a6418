package unnamed

class ContentBrushDrawer(
    val indication: up1.a,
    val brush: gk
) : Function1<ny, Unit> {
    override fun invoke(drawScope: ny) {
        // s0 always runs before the brush is drawn on the same scope.
        drawScope.s0()
        n90.g(drawScope, null, brush, 0f, null, 60)
    }

}
