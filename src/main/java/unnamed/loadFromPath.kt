package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the doodle document at [path] on the board (BoardManager reads it off the main thread). */
suspend fun loadFromPath(viewModel: HomeViewModel, path: String, source: ImageSource) = withContext(Dispatchers.Main) {
    viewModel.businessContainer.drawing.openDoodleFile(path)
}
