package unnamed

/** A selection handle's semantics: which handle and where it stands (a packed Offset). */
data class xd2(val handle: xs0, val position: Long)
