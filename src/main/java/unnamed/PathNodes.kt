package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.toPath

/** A list of path nodes that it writes into a Path. */
class PathNodes {
    val nodes = ArrayList<PathNode>()

    fun toPath(path: Path): Path = nodes.toPath(path)
}
