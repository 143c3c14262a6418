/*
 * Holds the home screen's UI state in a StateFlow and moves it forward on screen events, lifecycle
 * events and EventBus posts. initialize must run first, since it builds the business helpers and
 * the pen settings store that applyFirstLaunchTheme, restoreSavedState and the auto-save path
 * read; stateReducer, sideEffectExecutor and toolbarAutoHideManager must also be assigned before
 * events arrive. Editor events go through stateReducer, which returns the next state plus side
 * effects that sideEffectExecutor runs in a child coroutine. Until active is true, only status
 * actions reach the reducer, and onCleared releases helpers only when it is true.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tool.doodle.presentation.screen.home2.DoodleHomeActivityComposeV2
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.EmptyCoroutineContext

class HomeViewModel : ViewModel(), PendingIdHolder {

    val stateFlow = MutableStateFlow(HomeUiState())
    /**
     * Observers get this read-only view; every write goes through stateFlow.
     */
    val uiState: StateFlow<HomeUiState> = stateFlow.asStateFlow()

    /**
     * Bumped for each grid toggle, board clear, undo or confirmed clear handled by onEvent, so
     * collectors can react to the act itself even when the resulting state compares equal.
     */
    private val eventCounter = MutableStateFlow(0)
    val eventCounterState = eventCounter.asStateFlow()

    lateinit var currentActivity: Activity
    /**
     * Assigned in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var businessContainer: BusinessContainer

    lateinit var sideEffectExecutor: SideEffectProcessor

    lateinit var toolbarAutoHideManager: ToolbarAutoHideManager

    lateinit var statePersistence: PenSettingsStore

    /**
     * Wall-clock milliseconds of the last scheduled auto-save; because it starts at 0, the first
     * board change always passes the 500 ms throttle.
     */
    var lastAutoSaveTime = 0L

    /**
     * While false, initialize starts the privacy-agreed task whenever the stored agreement flag is
     * true.
     */
    var privacyAccepted: Boolean = false
    var active: Boolean = false

    override var pendingId: Long? = null

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        // The lateinit helpers are touched only when active, so clearing a model whose start-up
        // never completed does not throw on unassigned properties.
        if (active) {
            sideEffectExecutor.release()
            toolbarAutoHideManager.stop()
        }
    }

    /**
     * Used by onEvent: given the current state and an event, it returns the new state together
     * with a list of side effects.
     */
    lateinit var stateReducer: StateReducerKt

    /** The start-up routine's name for [active]: set once the helpers above exist. */
    var isInitialized: Boolean
        get() = active
        set(value) { active = value }

    /**
     * Builds every business helper against the same activity, HomeContext and this model, bundles
     * them into businessContainer, then attaches RxPermissions to the permission requester and
     * creates the pen settings store.
     */
    fun initialize(activity: DoodleHomeActivityComposeV2) {
        val context = HomeContext(activity)
        val homeViewModel = this
        val drawing = BoardManager.getInstance()
        val fileBusiness = FileBusiness(activity, context, homeViewModel)
        val saveBusiness = SaveBusiness(activity, context, homeViewModel)
        val userBusiness = UserBusiness(activity)
        val boardState = BoardState()
        val permissionRequester = StoragePermissionRequester(activity)
        val imageBusiness = ImageBusiness(activity, saveBusiness)
        val autoSaveManager = AutoSaveManager(activity)
        businessContainer = BusinessContainer(
            drawing,
            fileBusiness,
            saveBusiness,
            userBusiness,
            boardState,
            permissionRequester,
            imageBusiness,
            autoSaveManager,
            homeViewModel
        )
        permissionRequester.rxPermissions = RxPermissions(activity)
        statePersistence = PenSettingsStore(activity)

        // The stored value comes back untyped and is cast to Boolean; the task starts only when
        // the user has agreed and this model has not yet recorded acceptance.
        val agree = PrefsHelper.get(activity, "sp_key_agree_privacy_policy", false) as Boolean
        if (agree && !privacyAccepted) {
            viewModelScope.launch(block = PrivacyAgreedTask(this, activity, null))
        }
    }

    fun applyFirstLaunchTheme(activity: DoodleHomeActivityComposeV2) {
        val prefs = activity.getSharedPreferences("doodle_theme_config", Context.MODE_PRIVATE)
        // Runs only while the flag is missing or true; it is written false at the end, so later
        // calls do nothing.
        if (prefs.getBoolean("is_first_launch", true)) {
            // Night mode is read from the uiMode night bits, so the preset follows the system
            // setting at first launch only.
            val isDarkMode = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // Dark mode gets a dark background with white strokes and light mode a white
            // background with black strokes, which keeps ink visible on the board.
            val bgColor = if (isDarkMode) 0xFF1F222C.toInt() else Color.WHITE
            val presetStrokeColor = if (isDarkMode) Color.WHITE else Color.BLACK
            val presetConfig = PenConfig(
                size = 35.5f,
                alpha = 255,
                shapeType = 8,
                color = presetStrokeColor
            )
            // Every pen type starts from the same preset: size 35.5, fully opaque, in the
            // contrasting stroke colour.
            val initialConfigs = PenType.values().associateWith { presetConfig }
            businessContainer.drawing.getDoodleManager().setPenColorAndMode(bgColor, 0)
            stateFlow.update { currentState ->
                currentState.copy(
                    pen = currentState.pen.copy(penConfigs = initialConfigs),
                    board = LoadingState(isEnabled = true),
                    system = currentState.system.copy(uvEditState = statePersistence.isControlPanelVisible())
                )
            }
            // Blocks the calling thread until FirstLaunchThemeTask finishes, so the first-launch
            // flag is written only after it has run.
            runBlocking(EmptyCoroutineContext, FirstLaunchThemeTask(this, null))
            // commit writes synchronously, so the flag is stored before this returns and a quick
            // relaunch does not apply the preset again.
            prefs.edit().putBoolean("is_first_launch", false).commit()
        }
    }

    fun restoreSavedState() {
        try {
            // The restore task is launched before the saved-state check, so it runs even when
            // nothing was saved.
            viewModelScope.launch(block = SavedStateRestoreTask(this, null))

            // When nothing was saved, the current UI state is left untouched.
            if (!statePersistence.penTypeStore.prefsStore.prefs.getBoolean("has_saved_state", false)) {
                return
            }

            // A failure reading the pen or board state abandons the whole restore; the values
            // below fall back one at a time instead.
            val savedPenState = try {
                statePersistence.loadPenState()
            } catch (e: Exception) {
                return
            }

            val savedBoardState = try {
                val visible = statePersistence.penPrefs.getBoolean("finger_drawing_enabled", true)
                LoadingState(isEnabled = visible)
            } catch (e: Exception) {
                return
            }

            val savedColorPickerTab = try {
                // A missing name, or one that matches no ColorPickerTab, gives GRID; a failing
                // read keeps the tab from the saved pen state.
                statePersistence.penTypeStore.prefsStore.prefs.getString("color_picker_tab", null)?.let {
                    try {
                        ColorPickerTab.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        ColorPickerTab.GRID
                    }
                } ?: ColorPickerTab.GRID
            } catch (e: Exception) {
                savedPenState.colorPickerTab
            }

            val savedFavoriteColors = try {
                // Falls back to PenColors.BASIC_COLORS when nothing is stored, and to the saved
                // pen state's list if reading fails.
                statePersistence.penTypeStore.prefsStore.readIntList("favorite_colors", PenColors.BASIC_COLORS)
            } catch (e: Exception) {
                savedPenState.favoriteColors
            }

            // Unreadable button or panel offsets fall back to (0, 0), and unreadable panel
            // visibility falls back to shown.
            val savedUndoRedoPosition = try {
                statePersistence.getUndoRedoOffset()
            } catch (e: Exception) {
                Pair(0f, 0f)
            }

            val savedScaleControlPosition = try {
                statePersistence.getScaleControlOffset()
            } catch (e: Exception) {
                Pair(0f, 0f)
            }

            val isScaleControlVisible = try {
                statePersistence.isControlPanelVisible()
            } catch (e: Exception) {
                true
            }

            val newPenState = savedPenState.copy(
                colorPickerTab = savedColorPickerTab,
                favoriteColors = savedFavoriteColors
            )
            val newBoardState = savedBoardState.copy(false, false, false)
            val newDrawerState = ProgressState(1, 1, true, null)

            // All restored pieces land in one update, so collectors never see a half-restored
            // state; the drawer, the message and other fields keep their current values.
            stateFlow.update { currentState ->
                currentState.copy(
                    pen = newPenState,
                    board = newBoardState,
                    page = newDrawerState,
                    system = currentState.system.copy(uvEditState = isScaleControlVisible),
                    undoRedoPosition = UndoRedoPosition(savedUndoRedoPosition.first, savedUndoRedoPosition.second),
                    scaleControlPosition = ScaleControlPosition(
                        savedScaleControlPosition.first,
                        savedScaleControlPosition.second
                    )
                )
            }
            savedPenState.currentPen
            Integer.toHexString(savedPenState.currentPenColor)
        } catch (e: Exception) {
            // Restoring is best effort; any failure leaves the current state as it is
        }
    }

    fun onEvent(event: HomeEvent) {
        // Before start-up completes only status actions get through; every other event is dropped,
        // not queued.
        if (!active && event !is EditorAction.StatusAction) {
            return
        }

        viewModelScope.launch {
            // The reducer runs inside update, so the new state is always computed from the latest
            // value.
            stateFlow.update { currentState ->
                val result = stateReducer.reduce(currentState, event)

                if (result.sideEffects.isNotEmpty()) {
                    // Side effects run in a child coroutine of this launch rather than inline, so
                    // a slow effect does not hold up the state change.
                    launch {
                        sideEffectExecutor.processAll(result.sideEffects)
                    }
                }

                if (event is EditorAction.BoardAction.ToggleGrid ||
                    event is EditorAction.BoardAction.ClearBoard ||
                    event is EditorAction.BoardAction.UndoBoard ||
                    event is EditorAction.DialogAction.ConfirmClearWithPreference
                ) {
                    // For example, two ClearBoard events in a row move the counter from 0 to 2
                    // even if the board ends up in the same state.
                    eventCounter.value = eventCounter.value + 1
                }

                result.newState
            }
        }
    }

    /** The screen's events: the editor's go to the reducer, the screen's own change the state here. */
    fun onEvent(event: DoodleHomeEvent) {
        // Unlike the editor path, these screen events change the state even before start-up
        // completes.
        when (event) {
            is EditorAction -> onEvent(event)
            is DoodleHomeEvent.MoveUndoRedoButtons -> {
                stateFlow.update { it.copy(undoRedoPosition = UndoRedoPosition(event.x, event.y)) }
                // The state moves at once; saving the new position happens afterwards through the
                // side-effect executor.
                viewModelScope.launch { sideEffectExecutor.process(BoardAction.SaveUndoRedoPosition(event.x, event.y)) }
            }
            is DoodleHomeEvent.MoveScalePanel -> {
                stateFlow.update { it.copy(scaleControlPosition = ScaleControlPosition(event.x, event.y)) }
                viewModelScope.launch { sideEffectExecutor.process(BoardAction.SaveScaleControlPosition(event.x, event.y)) }
            }
            // A request to open and the drawer's report that it has opened both set the same flag.
            DoodleHomeEvent.OpenDrawer, DoodleHomeEvent.Drawer.Opened -> stateFlow.update { it.copy(drawer = ToggleFlag(true)) }
            DoodleHomeEvent.Drawer.Closed -> stateFlow.update { it.copy(drawer = ToggleFlag(false)) }
            DoodleHomeEvent.Navigation.OpenSettings -> stateFlow.update { it.copy(openSettingsRequested = true) }
            DoodleHomeEvent.Navigation.Save -> stateFlow.update { it.copy(saveRequested = true) }
            // Clears both one-shot navigation requests once the screen has acted on them.
            DoodleHomeEvent.Navigation.Consumed -> stateFlow.update { it.copy(openSettingsRequested = false, saveRequested = false) }
            DoodleHomeEvent.DismissMessage -> stateFlow.update { it.copy(system = it.system.copy(message = null)) }
            else -> {}
        }
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            // Only resume and pause reach the reducer, and both still pass the active gate in
            // onEvent.
            Lifecycle.Event.ON_RESUME -> onEvent(EditorAction.LifecycleAction.Resume)
            Lifecycle.Event.ON_PAUSE -> onEvent(EditorAction.LifecycleAction.Pause)
            else -> {}
        }
    }

    /**
     * EventBus delivers on the main thread; types 21 and 22 must carry a Float value, or the cast
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoodleEvent(event: DoodleEvent) {
        when (event.type) {
            21 -> onEvent(EditorAction.BoardAction.ScaleChanged(event.value as Float))
            22 -> onEvent(EditorAction.BoardAction.ScaleEnded(event.value as Float))
            // History changes always reach the reducer, but auto-save starts at most once per 500
            // ms; for example, changes at 1000, 1300 and 1600 ms start saves at 1000 and 1600
            // only, because 1300 comes 300 ms after the last start.
            20 -> {
                // The undo/redo buttons follow every change of the board.
                onEvent(EditorAction.BoardAction.HistoryChanged)
                if (!active) {
                    return
                }

                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastAutoSaveTime

                if (timeDiff < 500) {
                    return
                }

                lastAutoSaveTime = currentTime

                val container = businessContainer
                val scope = viewModelScope
                val autoSaveManager = container.autoSave
                // A running save is cancelled before the next one starts, so saveJob holds only
                // the newest job.
                autoSaveManager.saveJob?.cancel()
                autoSaveManager.saveJob = scope.launch(
                    DispatcherHolder.dispatcher,
                    block = AutoSaveTask(autoSaveManager, null)
                )
            }
        }
    }

    /**
     * Type 6 toggles the scale panel; a value that is not a Boolean is ignored through the safe
     * cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountEvent) {
        when (event.type) {
            6 -> {
                val panelVisible = event.value as? Boolean
                panelVisible?.let { visible ->
                    // The open screen follows the switch at once; the panel hides again after a while.
                    stateFlow.update { it.copy(system = it.system.copy(uvEditState = visible), canvas = it.canvas.copy(scaleControlHidden = false)) }
                    // Both requests run in order in one coroutine: the hide timer is scheduled
                    // before the visibility update is processed.
                    viewModelScope.launch {
                        sideEffectExecutor.process(BoardAction.ScheduleScaleHide())
                        sideEffectExecutor.process(BoardAction.UpdateScaleControlPanelVisibility(visible))
                    }
                }
            }
        }
    }
}
