package unnamed

/** The shrunk name of the remember manager a recorded change receives (Compose's RememberManager, internal there). */
interface f52
