package unnamed

/** A tag type as Marker extends it (it declares no members). */
interface Tag
