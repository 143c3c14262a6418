/*
 * Suspends for the delay carried by a ScheduleScaleHide action, then hides the view's scale
 * control.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRefreshEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) {
    suspend operator fun invoke() {
        delay((action as BoardAction.ScheduleScaleHide).delay)
        processor.boardView.hideScaleControl()
    }
}
