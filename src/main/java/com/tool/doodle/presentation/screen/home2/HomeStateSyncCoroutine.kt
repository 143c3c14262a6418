/*
 * A suspend block that, when run, stores the given HomeViewModel in the activity's homeState,
 * which onPause and dispatchTouchEvent read. LaunchAndEmitEventHolder builds it and ignores its
 * completion argument.
 */
package com.tool.doodle.presentation.screen.home2

import kotlinx.coroutines.CoroutineScope
import unnamed.HomeViewModel

/**
 * 将 viewModel 写入 activity.homeState。
 */
internal class HomeStateSyncCoroutine(
    private val activity: DoodleHomeActivityComposeV2,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Never suspends and ignores the scope; a later run overwrites any earlier view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.homeState = viewModel
    }
}

/** DoodleHomeScreenContent launches this routine under the name LaunchAndEmitEventHolder. */
internal fun LaunchAndEmitEventHolder(
    activity: DoodleHomeActivityComposeV2,
    viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) = HomeStateSyncCoroutine(activity, viewModel)
