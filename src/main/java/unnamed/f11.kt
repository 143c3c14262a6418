package unnamed

import kotlinx.coroutines.Job

/** A job made under a parent job (kotlinx keeps its JobImpl internal); M says whether a child's failure (e) cancels it, as a plain job's does. */
open class f11(@JvmField val parent: Job?) {
    open fun M(e: Throwable): Boolean = true
}
