package unnamed

/** The laid-out text a TextAnimationTarget shows. */
interface TextLayout
