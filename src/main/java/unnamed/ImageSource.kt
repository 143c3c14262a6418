package unnamed

/** Where a document to open comes from; a path handed to the home screen is the SOURCE document. */
enum class ImageSource { SOURCE }
