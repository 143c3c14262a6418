package unnamed

/** A file system as NoOpFs implements it (it declares no operations of its own). */
interface FileSystem
