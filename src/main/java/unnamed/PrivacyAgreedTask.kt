package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/** Start-up with the privacy policy already agreed: records it and runs the file migration. */
class PrivacyAgreedTask(
    private val viewModel: HomeViewModel,
    private val context: Context,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.privacyAccepted = true
        // initialize launches this before the start-up routine sets the side-effect executor.
        yield()
        viewModel.sideEffectExecutor.process(BoardAction.MigrateFiles)
    }
}
