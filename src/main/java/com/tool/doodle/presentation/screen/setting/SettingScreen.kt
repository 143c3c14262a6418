/*
 * Draws the settings screen from the toolbar view model's state. SettingScreen wraps the
 * composable content in a lambda, fills a null view model or modifier with its default, and
 * invokes the lambda in its composer-taking form. SettingScreenContent collects uiState, picks a
 * dark or light color scheme, and lays out a scrolling column: the account header, an optional
 * banner, the switches and the auto-hide delay dialog. Each switch gets a handler object
 * remembered per view model, and a switch moves only once its handler writes the new value back
 * into uiState, as LandscapeLockToggle does.
 */
package com.tool.doodle.presentation.screen.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.AutoHidePref
import unnamed.DarkModeSwitch
import unnamed.SwitchWithLabel
import unnamed.ToolbarViewModel

/**
 * The settings screen, called from plain code with the composition's composer. A null view model
 * or modifier takes its default.
 */
@Suppress("UNCHECKED_CAST")
fun SettingScreen(
    onNavigateBack: () -> Unit,
    viewModel: ToolbarViewModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The cast treats the composable lambda as a function taking a Composer and a changed mask.
    // viewModel() is resolved inside the lambda because it is a composable call. The changed and
    // defaults parameters are not used.
    val content: @Composable () -> Unit = {
        SettingScreenContent(onNavigateBack, viewModel ?: viewModel(), modifier ?: Modifier)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingScreenContent(
    onNavigateBack: () -> Unit,
    viewModel: ToolbarViewModel,
    modifier: Modifier
) {
    // collectAsState recomposes this screen on each uiState emission, and every switch reads its
    // checked value from this snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val settings = uiState.appSettings
    // The theme follows the stored dark-mode flag, so toggling it re-themes this screen on the
    // next emission.
    MaterialTheme(colorScheme = if (settings.isDarkTheme) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text("设置") },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                        }
                    }
                )
            }
        ) { padding ->
            Surface(modifier = Modifier.padding(padding).fillMaxSize()) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    AccountHeader(uiState.userProfile, viewModel)
                    uiState.banner?.let { SettingsBanner(it, viewModel::dismissBanner) }
                    // Each handler is keyed on the view model, so the same instance is reused
                    // across recompositions and is rebuilt only when a different view model is
                    // passed.
                    DarkModeSwitch(
                        darkMode = settings.isDarkTheme,
                        onDarkModeChange = remember(viewModel) { ThemeModeToggle(viewModel) }
                    )
                    SwitchWithLabel(
                        label = "锁定横屏",
                        checked = settings.landscapeLocked,
                        onCheckedChange = remember(viewModel) { LandscapeLockToggle(viewModel) }
                    )
                    SwitchWithLabel(
                        label = "清屏前确认",
                        checked = settings.showClearScreenConfirmDialog,
                        onCheckedChange = remember(viewModel) { ClearScreenConfirmToggle(viewModel) }
                    )
                    SwitchWithLabel(
                        label = "显示缩放控制面板",
                        checked = settings.showControlPanel,
                        onCheckedChange = remember(viewModel) { ScaleControlPanelToggle(viewModel) }
                    )
                    SwitchWithLabel(
                        label = "自动隐藏工具栏",
                        checked = settings.autoHideToolbar,
                        onCheckedChange = remember(viewModel) { SettingFlagAction(viewModel) }
                    )
                    // The delay row and its dialog are composed only while auto-hide is on.
                    // Turning it off forgets showDelayDialog, so the dialog starts closed when
                    // auto-hide returns.
                    if (settings.autoHideToolbar) {
                        val showDelayDialog = remember { mutableStateOf(false) }
                        Text(
                            "隐藏延迟：${settings.autoHideDelay}秒",
                            modifier = Modifier.fillMaxWidth().clickable { showDelayDialog.value = true }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                        if (showDelayDialog.value) {
                            val onDelayChanged = remember(viewModel) { AutoHideDelayChanged(viewModel) }
                            // The same closeDialog value serves as the dismiss request, the cancel
                            // button and the step after each option is picked.
                            val closeDialog = remember { ResetDialogFlag(showDelayDialog) }
                            AlertDialog(
                                onDismissRequest = closeDialog,
                                confirmButton = { TextButton(onClick = closeDialog) { Text("取消") } },
                                title = { Text("隐藏延迟") },
                                text = {
                                    Column {
                                        // There is one row per entry in AutoHidePref.delayOptions.
                                        // The radio button's onClick is null, so a tap anywhere on
                                        // the row goes through the row's handler, which calls
                                        // onDelayChanged with that option and then closeDialog.
                                        AutoHidePref.delayOptions.forEach { seconds ->
                                            Row(
                                                modifier = Modifier.fillMaxWidth()
                                                    .clickable { onDelayChanged(seconds); closeDialog() },
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The radio button is marked only where the stored
                                                // delay equals the option. If the stored delay is 4
                                                // and no option equals 4, no row is marked.
                                                RadioButton(selected = settings.autoHideDelay == seconds, onClick = null)
                                                Text("${seconds}秒", modifier = Modifier.padding(start = 8.dp))
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                    // The free-member entry is drawn only while showFreeMemberEntry is true, and
                    // its click handler is remembered per context.
                    if (uiState.showFreeMemberEntry) {
                        val context = LocalContext.current
                        TextButton(onClick = remember(context) { OpenFreeVipPage(context) }) { Text("免费领会员") }
                    }
                }
            }
        }
    }
}
