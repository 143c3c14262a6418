package unnamed

/** The magnifier's style, handed to [ww1] (foundation's MagnifierStyle, which this Compose no longer has). */
interface oe1
