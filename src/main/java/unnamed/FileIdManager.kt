package unnamed

/** Holds the id of the file open on the board; null while the board is a new, unsaved one. */
interface FileIdManager {
    var pendingId: Long?

    fun currentFileId(): Long? = pendingId

    fun setCurrentFileId(id: Long?) {
        pendingId = id
    }
}
