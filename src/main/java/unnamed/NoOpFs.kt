/*
 * Implements FileSystem but declares no members of its own.
 */
package unnamed

class NoOpFs : FileSystem {

}
