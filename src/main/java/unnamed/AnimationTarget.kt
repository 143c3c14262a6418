package unnamed

/** Something an animation drives (TextAnimationTarget adds the text it shows). */
interface AnimationTarget
