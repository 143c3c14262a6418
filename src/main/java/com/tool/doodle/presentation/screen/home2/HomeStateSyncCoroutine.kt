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
     * Until this runs, homeState stays null and onPause saves nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.homeState = viewModel
    }
}
