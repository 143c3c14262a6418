package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.BoardManager
import unnamed.DoodleHomeViewModel
import unnamed.EditorAction
import unnamed.FileHelper
import unnamed.SpHelper
import unnamed.a

/** Closes the panel, caches unsaved boards to a file and finishes the activity. */
class FinishAndSaveBoard(
        private val activity: DoodleHomeActivityComposeV2,
        private val viewModel: DoodleHomeViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        viewModel.onEvent(EditorAction.PanelAction.ClosePanel)
        // With no dirty board, nothing is written, the cache flag is left unchanged, and the
        // activity simply finishes.
        if (BoardManager.getInstance().isAnyDirty()) {
            try {
                val boardData = BoardManager.getInstance().serializeBoards()
                val applicationContext = activity.applicationContext
                FileHelper.writeToFile(
                        FileHelper.getCachePath(
                                applicationContext,
                                "board_cache",
                        ),
                        boardData
                )
                // The flag is set only after the write completed. On the next start,
                // AppStartupRoutine checks that the file exists before reading it.
                SpHelper.putValue(activity, "sp_key_save_board_cache", true)
            } catch (e: Exception) {
                // A failed write clears the flag so an incomplete cache is not loaded.
                e.printStackTrace()
                SpHelper.putValue(activity, "sp_key_save_board_cache", false)
            }
        }
        activity.finish()
        return Unit
    }
}
