package unnamed

data class SlideSpec(
    val animationSpec: FiniteSpec<PixelOffset>,
    val slideOffset: (PixelSize) -> PixelOffset,
) {
    /**
     * Uses both fields, the same ones the data class equals compares.
     */
    override fun hashCode(): Int = slideOffset.hashCode() * 31 + animationSpec.hashCode()

    override fun toString(): String = "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
}
