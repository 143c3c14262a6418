package unnamed

/**
 * Bundles nine business objects; as a data class, equality and copy cover all of them.
 */
data class BusinessContainer(
    val drawing: BoardManager,
    val file: FileBusiness,
    val save: SaveBusiness,
    val user: UserBusiness,
    val page: BoardState,
    val permission: StoragePermissionRequester,
    val image: ImageBusiness,
    val autoSave: AutoSaveBusiness,
    val fileIdManager: FileIdManager
) {
    /** The side effects' name for the board engine. */
    val appHelper: BoardManager get() = drawing

    /** The file effects' name for the saved documents. */
    val repository: FileBusiness get() = file

    /** The page list's name for the board engine that draws page thumbnails. */
    val pageRepository: BoardManager get() = drawing
}
