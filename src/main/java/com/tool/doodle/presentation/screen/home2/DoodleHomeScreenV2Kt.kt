/*
 * Builds the doodle home screen in Jetpack Compose from one DoodleState held by
 * DoodleHomeViewModel. DoodleHomeScreenV2 collects that state and forwards lifecycle events to the
 * view model. When the settings or save flag turns on, it runs the matching callback once and then
 * sends Navigation.Consumed. DoodleHomeContent wraps a layered Box in a ModalNavigationDrawer: the
 * top bar, the draggable undo/redo buttons, the canvas with its toolbars and panels, the status
 * bar, side panels, export sheet, dialogs, colour picker, snackbars, progress card and quick
 * action button. Most of these read from the state and report user actions as DoodleHomeEvent
 * through onEvent, and two effects keep the drawer and the state in step.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import kotlin.math.min
import unnamed.BoardManager
import unnamed.BottomStatusBar
import unnamed.BottomToolbar
import unnamed.ColorPickerPanel
import unnamed.DoodleCanvasV2
import unnamed.DoodleDialogs
import unnamed.DoodleHomeViewModel
import unnamed.DoodleState
import unnamed.DraggableUndoRedoButtons
import unnamed.ExportSheet
import unnamed.FileStatePanel
import unnamed.HomeDrawerContent
import unnamed.HomeTopBar
import unnamed.PenSettingsPanel
import unnamed.PenToolbar
import unnamed.QuickActionButton
import unnamed.ScaleControlPanel
import unnamed.SidePanel
import unnamed.SideToolPanel

@Composable
internal fun DoodleHomeContent(
    state: DoodleState,
    onEvent: (DoodleHomeEvent) -> Unit,
    onOpenSettings: () -> Unit,
    onFinish: () -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    viewModel: DoodleHomeViewModel
) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Used only to lift the bottom status bar above the bottom area: 60dp in portrait and 50dp in
    // landscape.
    val bottomBarHeight = if (isLandscape) 50.dp else 60.dp
    val scope = rememberCoroutineScope()
    // The drawer always starts closed; if the state already asks for it open, the effect keyed on
    // state.drawer.isOpen opens it on the first composition.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // The back key leaves through onFinish, which keeps the board for the next start.
    BackHandler { onFinish() }

    // Drawer width follows screen width and orientation
    val drawerWidth = remember(configuration) {
        // The first branch takes landscape at 600dp or wider (400dp), the second takes any width
        // under 600dp, and the last takes portrait at 600dp or wider (360dp). For example, 560dp
        // in landscape gives min(280, 320) = 280dp, and 360dp in portrait gives min(270, 300) =
        // 270dp.
        val screenWidthDp = configuration.screenWidthDp
        if (screenWidthDp >= 600 && isLandscape) {
            400.dp
        } else if (screenWidthDp < 600 || isLandscape) {
            if (isLandscape) min(screenWidthDp * 0.5f, 320f).dp else min(screenWidthDp * 0.75f, 300f).dp
        } else {
            360.dp
        }
    }

    // Move the drawer to the state requested by the screen state
    LaunchedEffect(state.drawer.isOpen) {
        // The currentValue checks stop the effect from calling open() on a drawer that is already
        // open, or close() on one that is already closed.
        if (state.drawer.isOpen && drawerState.currentValue == DrawerValue.Closed) {
            drawerState.open()
        } else if (!state.drawer.isOpen && drawerState.currentValue == DrawerValue.Open) {
            drawerState.close()
        }
    }

    // Report drawer changes made by gestures back to the screen state
    LaunchedEffect(drawerState.currentValue) {
        val isOpen = drawerState.currentValue == DrawerValue.Open
        // The comparison with the state stops an echo. When the effect above opens the drawer
        // because the state asked, currentValue becomes Open, which already matches the state, so
        // no event is sent.
        if (isOpen != state.drawer.isOpen) {
            if (isOpen) {
                onEvent(DoodleHomeEvent.Drawer.Opened)
            } else {
                onEvent(DoodleHomeEvent.Drawer.Closed)
            }
        }
    }

    val businessContainer = viewModel.businessContainer
    val accentColor = remember(state.page.pageIndex, state.file.currentLoadedFile?.id) {
        // pageIndex - 1 is passed to getBoardInfoAt. When no board info exists, the accent colour
        // falls back to 0, and it is recomputed only when the page index or the loaded file's id
        // changes.
        val color = BoardManager.getInstance().boardNavigator.getBoardInfoAt(state.page.pageIndex - 1)?.backgroundColor ?: 0
        color
    }
    // Swipe gestures work only while the drawer is open, so a swipe can close it but never open
    // it. Opening goes through DoodleHomeEvent.OpenDrawer, then the state, then the effect keyed
    // on state.drawer.isOpen.
    val gesturesEnabled = drawerState.currentValue == DrawerValue.Open

    ModalNavigationDrawer(
        drawerContent = {
            // Nothing is drawn while the drawer is closed and not moving
            val fullyClosed = drawerState.currentValue == DrawerValue.Closed &&
                drawerState.targetValue == DrawerValue.Closed
            if (!fullyClosed) {
                // Drawn only while the drawer is open or animating, because the drawer content is
                // skipped once both current and target values are Closed.
                Surface(
                    modifier = Modifier.width(drawerWidth).fillMaxHeight(),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp
                ) {
                    HomeDrawerContent(scope, onEvent, drawerState)
                }
            }
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled
    ) {
        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            // The callbacks below are remembered with onEvent as the key, so children keep the
            // same lambda instances across recompositions as long as onEvent is equal.
            HomeTopBar(
                state,
                remember(onEvent) { { onEvent(DoodleHomeEvent.OpenDrawer) } },
                onEvent,
                accentColor,
                Modifier.align(Alignment.TopEnd).zIndex(10f),
                isLandscape
            )
            // The button position lives in the state. A drag reports the new x and y through
            // MoveUndoRedoButtons, and the buttons are drawn at the position the state returns.
            DraggableUndoRedoButtons(
                state.canvas.canUndo,
                state.canvas.canRedo,
                accentColor,
                state.undoRedoPosition.x,
                state.undoRedoPosition.y,
                remember(onEvent) { EmitUndoEvent(onEvent) },
                remember(onEvent) { EmitRedoEvent(onEvent) },
                remember(onEvent) { { x, y -> onEvent(DoodleHomeEvent.MoveUndoRedoButtons(x, y)) } },
                Modifier.zIndex(11f)
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // clipToBounds keeps canvas drawing inside this box. The zIndex values set inside
                // it order only these siblings, not the children of the outer Box.
                Box(modifier = Modifier.fillMaxWidth().clipToBounds()) {
                    DoodleCanvasV2(
                        Modifier.fillMaxSize(),
                        remember(onEvent) { { onEvent(DoodleHomeEvent.CanvasAction(it)) } },
                        remember(onEvent) { { onEvent(DoodleHomeEvent.CanvasTapped) } },
                        remember(onEvent) { { onEvent(DoodleHomeEvent.CanvasLongPressed) } },
                        onEvent,
                        state.file.fileLoadTrigger,
                        state.file.currentLoadedFile?.fileName,
                        remember(onEvent) { { onEvent(DoodleHomeEvent.ImageLoadFailed) } },
                        state.page.pageIndex,
                        viewModel
                    )
                    PenToolbar(
                        state,
                        onEvent,
                        accentColor,
                        Modifier.align(Alignment.CenterStart).padding(start = 16.dp).zIndex(10f)
                    )
                    BottomToolbar(
                        state,
                        onEvent,
                        accentColor,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 20.dp).zIndex(9f)
                    )
                    androidx.compose.animation.AnimatedVisibility(
                        visible = state.pen.showPenSettings,
                        modifier = Modifier.align(Alignment.Center),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        PenSettingsPanel(state, onEvent)
                    }
                    // The scale panel appears only when uvEditState is on and the canvas has not
                    // hidden the scale control. Its drags are reported as MoveScalePanel(x, y).
                    if (state.system.uvEditState && !state.canvas.scaleControlHidden) {
                        ScaleControlPanel(
                            Modifier.zIndex(12f),
                            state.canvas.scale,
                            state.scaleControlPosition.x,
                            state.scaleControlPosition.y,
                            remember(onEvent) { { x, y -> onEvent(DoodleHomeEvent.MoveScalePanel(x, y)) } },
                            accentColor
                        )
                    }
                }
            }
            // The bottom padding puts the bar 16dp above the bottom area: 76dp in portrait and
            // 66dp in landscape. slideInVertically { it } brings it in from one full height of its
            // own below.
            AnimatedVisibility(
                visible = state.isBottomBarVisible(),
                modifier = Modifier.align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = bottomBarHeight + 16.dp),
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                BottomStatusBar(state, viewModel)
            }
            Box(modifier = Modifier.align(Alignment.CenterStart).padding(start = 88.dp, bottom = 16.dp)) {
                SideToolPanel(state, onEvent, Modifier.wrapContentSize())
            }
            FileStatePanel(state.file, onEvent, Modifier.zIndex(12f))
            Box(
                modifier = Modifier.align(Alignment.TopStart)
                    .padding(start = 16.dp, top = if (isLandscape) 60.dp else 80.dp)
            ) {
                // A negative offset makes this panel slide in from above and slide back up when it
                // hides.
                AnimatedVisibility(
                    visible = state.isSidePanelVisible(),
                    enter = slideInVertically { -it } + fadeIn(),
                    exit = slideOutVertically { -it } + fadeOut()
                ) {
                    SidePanel(viewModel, state, onEvent)
                }
            }
            ExportSheet(state.activePanel == 7, state.exportState.withBackground, onEvent)
            DoodleDialogs(state.dialogs, onEvent)

            val colorPicker = state.pen
            // Picks the colour in this order: the current pen's colour at colorPickerTargetIndex,
            // then tempSelectedColor, then currentPenColor. For example, a target index of 2 on a
            // pen with two colours gives null from getOrNull, so the temporary or current colour
            // is used.
            val selectedColor = colorPicker.colorPickerTargetIndex?.let { colorPicker.currentPen.colors.getOrNull(it) }
                ?: (colorPicker.tempSelectedColor ?: colorPicker.currentPenColor)
            // The default-index callback is not remembered, so a new lambda is built on each
            // recomposition and it sees that composition's state.
            ColorPickerPanel(
                colorPicker.showColorPicker,
                colorPicker.colorPickerTab,
                selectedColor,
                colorPicker.tempSelectedColor,
                colorPicker.favoriteColors,
                remember(onEvent) { { onEvent(DoodleHomeEvent.SelectColor(it)) } },
                remember(onEvent) { { onEvent(DoodleHomeEvent.SelectPaletteColor(it)) } },
                remember(onEvent) { { onEvent(DoodleHomeEvent.ChangeCustomColor(it)) } },
                remember(onEvent) { { onEvent(DoodleHomeEvent.RemoveRecentColor(it)) } },
                { DefaultIndexEventAdapter(state, onEvent)() },
                remember(onEvent) { { onEvent(DoodleHomeEvent.ConfirmColorPicker) } },
                remember(onEvent) { { onEvent(DoodleHomeEvent.CancelColorPicker) } }
            )

            val message = state.system.message
            // This is the only snackbar with an action: its OK button sends DismissMessage.
            if (message != null) {
                Snackbar(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    action = {
                        TextButton(onClick = { onEvent(DoodleHomeEvent.DismissMessage) }) {
                            Text("OK")
                        }
                    }
                ) {
                    Text(message)
                }
            }
            // The picture's export: its progress while it is made, then the saved message.
            AnimatedVisibility(visible = state.progress.visible, modifier = Modifier.align(Alignment.Center).zIndex(20f)) {
                ProcessingCardVisibility(state).B(this, currentComposer, 0)
            }
            val confirmText = state.system.confirmText
            // Null and empty text both hide this snackbar. Because it is placed after the message
            // snackbar at the same spot, it draws over it.
            if (!confirmText.isNullOrEmpty()) {
                Snackbar(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                    Text(confirmText)
                }
            }
            val error = state.file.error
            // Composed last of the three snackbars at the bottom centre, so when several are set,
            // the file error is drawn on top.
            if (error != null) {
                Snackbar(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                    Text(error)
                }
            }
            // The first argument is true exactly when the toolbar is not visible. zIndex 20
            // matches the progress card, so both sit above the other overlays in this Box.
            QuickActionButton(
                !state.toolbar.visible,
                remember(onEvent) { { onEvent(DoodleHomeEvent.QuickAction) } },
                accentColor,
                Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = 16.dp).zIndex(20f)
            )
        }
    }
}

@Composable
fun DoodleHomeScreenV2(
    viewModel: DoodleHomeViewModel = viewModel(),
    onOpenSettings: () -> Unit = {},
    onFinish: () -> Unit = {},
    onSave: () -> Unit = {},
    onShare: () -> Unit = {}
) {
    // ==================== 状态收集 ====================
    val state by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping each flag in derivedStateOf means the effects below restart only when the boolean
    // changes, not on every new state.
    val openSettingsRequested = remember { derivedStateOf { state.openSettingsRequested } }
    val saveRequested = remember { derivedStateOf { state.saveRequested } }

    // ==================== 生命周期管理 ====================
    DisposableEffect(lifecycleOwner) {
        // Each lifecycle event is forwarded to the view model. Because the effect is keyed on
        // lifecycleOwner, a new owner removes the old observer before the new one is added.
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs once each time the flag changes. When it is true, onOpenSettings is called before
    // Navigation.Consumed is sent, so the request is acknowledged only after it has been handled
    // here.
    LaunchedEffect(openSettingsRequested.value) {
        if (openSettingsRequested.value) {
            onOpenSettings()
            viewModel.onEvent(DoodleHomeEvent.Navigation.Consumed)
        }
    }
    // Works like the settings effect and uses the same Navigation.Consumed event. If the flag
    // stays true, the effect does not run again and onSave is not called a second time.
    LaunchedEffect(saveRequested.value) {
        if (saveRequested.value) {
            onSave()
            viewModel.onEvent(DoodleHomeEvent.Navigation.Consumed)
        }
    }

    // ==================== 主 UI 渲染 ====================
    DoodleHomeContent(
        state = state,
        onEvent = viewModel::onEvent,
        onOpenSettings = onOpenSettings,
        onFinish = onFinish,
        onSave = onSave,
        onShare = onShare,
        viewModel = viewModel
    )
}
