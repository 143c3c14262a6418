package unnamed

import kotlinx.coroutines.CoroutineScope

/** Page thumbnails are drawn by the page list itself; this refreshes it. (No first-commit body.) */
class UpdatePageThumbnailEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.boardView.updatePageList(ArrayList<Any>())
    }
}
