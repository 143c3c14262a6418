package com.tool.doodle.presentation.screen.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.DoodleHomeViewModel

/**
 * DoodleHomeScreenContent's call of the home screen (DoodleHomeScreenV2) with an explicit
 * composer: the share, save, open-settings and finish actions, then composer, changed, defaults.
 */
internal fun DoodleHomeContent(
    viewModel: DoodleHomeViewModel,
    onShare: () -> Unit,
    onSave: () -> Unit,
    onOpenSettings: () -> Unit,
    onFinish: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) {
    val content: @Composable () -> Unit = {
        DoodleHomeScreenV2(viewModel, onOpenSettings, onFinish, onSave, onShare)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
