/*
 * Draws the picker's tab row by invoking a composable lambda with the caller's composer. Each tab
 * is built from the enum's values. Tapping a tab calls onTabSwitch with that tab, and the row
 * marks the current tab's ordinal as selected.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ColorPickerTabs {
    /** The picker's tabs (grid, spectrum, sliders), each labelled by ModeLabelComposable. */
    fun TabBar(
        currentTab: ColorPickerTab, onTabSwitch: (ColorPickerTab) -> Unit, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val content: @Composable () -> Unit = {
            TabRow(selectedTabIndex = currentTab.ordinal, modifier = modifier ?: Modifier) {
                // Tabs are emitted in declaration order, so GRID is index 0, PALETTE 1 and SLIDER
                // 2, matching the ordinal used as selectedTabIndex. A new enum entry adds a tab
                // and stays aligned.
                ColorPickerTab.values().forEach { tab ->
                    Tab(
                        selected = tab == currentTab,
                        onClick = { onTabSwitch(tab) },
                        text = { ModeLabelComposable(tab).invoke(currentComposer, 0) }
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
