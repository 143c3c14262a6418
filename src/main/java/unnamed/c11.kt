package unnamed

/** The shrunk name of kotlinx's Job (the parent an f11 is made with). */
typealias c11 = kotlinx.coroutines.Job
