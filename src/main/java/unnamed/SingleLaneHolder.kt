/*
 * Holds two shared k82 objects, each created with the argument 1.
 */
package unnamed

object SingleLaneHolder {
    val primaryLock = k82(1)
    val secondaryLock = k82(1)

}
