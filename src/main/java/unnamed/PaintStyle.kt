package unnamed

/** The paint a TextAnimationTarget draws its text with. */
interface PaintStyle
