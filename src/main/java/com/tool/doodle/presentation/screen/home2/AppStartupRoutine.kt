/*
 * Runs the home screen's startup as a coroutine body in one call. The first run sets up the view
 * model: reducer, side-effect executor, first-launch theme or saved state, pen state and toolbar
 * auto-hide. Every run then checks the privacy flag, reads the launch intent, and restores either
 * the back-key board cache or the autosave backup. At the end it passes true to the ready state
 * that DoodleHomeScreenContent reads. The view model's isInitialized flag keeps setup to one run
 * per view model even when the routine is recreated.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BoardAction
import unnamed.BoardManager
import unnamed.DoodleHomeStateReducer
import unnamed.DoodleHomeViewModel
import unnamed.EditorAction
import unnamed.FileHelper
import unnamed.HomeViewModelStateCallback
import unnamed.SideEffectExecutor
import unnamed.SpHelper
import unnamed.ToolbarAutoHideManager
import unnamed.a
import unnamed.ae0
import unnamed.b
import unnamed.gp0
import unnamed.ph3
import unnamed.qs2
import unnamed.s11

/**
 * Initializes the home view model once, handles the privacy prompt and the launch intent,
 * restores a cached board if one was saved, and then marks the screen as ready.
 */
class AppStartupRoutine(
        private val viewModel: DoodleHomeViewModel,
        private val activity: DoodleHomeActivityComposeV2,
        private val readyState: MutableState<Boolean>,
        completion: Continuation<Any?>?
) : qs2(2, completion), gp0<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance bound to the given completion, with the same view model,
        // activity and ready state; the value argument is not used.
        return AppStartupRoutine(viewModel, activity, readyState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Runs all steps synchronously and either returns Unit or rethrows a setup exception; no path
     * returns a suspension marker.
     */
    override fun i(result: Any?): Any? {
        ph3.b0(result)
        // The flag is set before any setup step. Both catch blocks reset it to false before
        // rethrowing, so a failed setup is tried again on the next run instead of leaving a
        // half-built view model marked as ready.
        if (!viewModel.isInitialized) {
            viewModel.isInitialized = true
            // The try block's value is businessContainer.drawing, which later receives the pen
            // state.
            val boardContainer =
                    try {
                        viewModel.currentActivity = activity
                        viewModel.initialize(activity)
                        viewModel.stateReducer = DoodleHomeStateReducer()
                        viewModel.sideEffectExecutor =
                                SideEffectExecutor(
                                        viewModelScope = s11.g0(viewModel),
                                        businessContainer = viewModel.businessContainer,
                                        statePersistence = viewModel.statePersistence,
                                        stateCallback = HomeViewModelStateCallback(viewModel)
                                )

                        val prefs =
                                activity.getSharedPreferences(
                                        "doodle_theme_config",
                                        Context.MODE_PRIVATE
                                )
                        // A missing key reads as true, so a fresh install applies the first-launch
                        // theme rather than restoring saved state; nothing here writes the key
                        // back.
                        val isFirstLaunch = prefs.getBoolean("is_first_launch", true)
                        if (isFirstLaunch) {
                            viewModel.applyFirstLaunchTheme(activity)
                        } else {
                            viewModel.restoreSavedState()
                        }
                        viewModel.businessContainer.drawing
                    } catch (e: Exception) {
                        viewModel.isInitialized = false
                        throw e
                    }
            val stateFlow = viewModel.stateFlow
            try {
                // The pen is taken from the state flow's value at this moment and pushed into the
                // drawing container.
                val pen = stateFlow.value.pen
                boardContainer.applyPenState(pen)
                val toolContainer = BoardManager.getInstance().paintSettings
                val applicationContext = activity.applicationContext
                viewModel.toolbarAutoHideManager =
                        ToolbarAutoHideManager(applicationContext, s11.g0(viewModel))
                // The start counts as the first use: the toolbars hide if nothing is touched.
                viewModel.toolbarAutoHideManager.onUserInteraction(viewModel::onEvent)
            } catch (e: Exception) {
                viewModel.isInitialized = false
                throw e
            }
            // These events are sent only once setup has finished without throwing, first ResetView
            // and then Idle.
            viewModel.onEvent(EditorAction.ResetAction.ResetView)
            viewModel.onEvent(EditorAction.StatusAction.Idle)
            ae0.b().j(viewModel)
        }
        // Checked on every run; a missing key defaults to false, so the privacy dialog event is
        // sent until agreement is stored.
        val hasAgreed = SpHelper.getValue(activity, "sp_key_agree_privacy_policy", false)
        if (!(hasAgreed as Boolean)) viewModel.onEvent(EditorAction.DialogAction.ShowPrivacyPolicy)
        val intent = activity.intent
        val data = intent?.data
        if (Intent.ACTION_VIEW == intent?.action && data != null) {
            data.getQueryParameter("params")
        }
        // FinishAndSaveBoard writes this flag as true only after a successful cache write. It is
        // cleared before the read starts, so a given cache is loaded at most once, even if reading
        // it fails. A null or empty path, or a file that is gone, skips loading.
        val saveBoardCache = SpHelper.getValue(activity, "sp_key_save_board_cache", false)
        if (saveBoardCache as Boolean) {
            SpHelper.putValue(activity, "sp_key_save_board_cache", false)
            val path = FileHelper.getCachePath(activity, "board_cache")
            if (!path.isNullOrEmpty()) {
                val cacheFile = File(path)
                if (cacheFile.exists()) {
                    BoardManager.getInstance().readDataInBackground(path)
                }
            }
        } else {
            // Without a board left through the back key, the autosave of a process that ended
            // (written on pause and destroy) is restored if there is one.
            s11.g0(viewModel).launch { viewModel.sideEffectExecutor.process(BoardAction.RestoreBackup) }
        }
        // This is the last step, so it runs only after the restore has been started.
        readyState.b(true)
        return Unit
    }

    override fun i0(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Runs the body once with Unit as the initial result.
        return (a(scope, completion) as AppStartupRoutine).i(Unit)
    }
}
