package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The page list's thumbnail of one page, drawn by the board engine. */
class FetchPageThumbnailEffect(
    private val pageRepository: BoardManager,
    private val pageIndex: Int,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = pageRepository.createThumbnail(pageIndex)
}
