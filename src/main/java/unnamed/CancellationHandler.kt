package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/** Room's cancellation handler of a query run with a CancellationSignal: cancels the signal and the launched job. */
class CancellationHandler(private val signal: CancellationSignal?, private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.cancel(null)
    }
}
