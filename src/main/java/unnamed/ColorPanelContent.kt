/*
 * Renders the colour panel's body as a function object that Compose calls with a composer and a
 * changed mask. invoke first checks whether the group can be skipped; if not, it builds a padded
 * Column holding the header and the picker content and runs it with the same composer. The picker
 * is handed the picked colour when tempColor is set, else color, as a packed Color value. It is
 * compact whenever the screen config is not a tablet.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The colour panel's body: ColorHeader over ColorPickerContent. [color] is the colour being edited
 * and [tempColor] the one picked but not yet confirmed; the picker shows the picked one when there
 * is one. A compact picker is used below tablet size.
 */
class ColorPanelContent(
    private val onCancel: () -> Unit,
    private val changedFlags: Int,
    private val tempColor: Int?,
    private val color: Int,
    private val changed: Int,
    private val config: ScreenConfig,
    private val currentTab: ColorPickerTab,
    private val favoriteColors: List<Int>,
    private val layout: PickerLayout,
    private val onTabSwitch: (ColorPickerTab) -> Unit,
    private val onColorChange: (Int) -> Unit,
    private val onFavoriteColorClick: (Int) -> Unit,
    private val onFavoriteColorLongClick: (Int) -> Unit,
    private val onAddFavorite: () -> Unit,
    private val onConfirm: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask is the parameter, not the constructor's field of the same name. It skips only
        // when the masked bits equal 2 and the composer reports skipping, so a call with changed 0
        // gives 0 and never skips.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping to the group end keeps the output the group wrote last time; returning
            // without it would leave the group unbalanced.
            composer.skipToGroupEnd()
            return
        }
        // The composable lambda is invoked directly with this composer and changed 0, so its
        // groups are written into the caller's composition.
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(layout.padding.dp)) {
                // The header's cancel handler is the same onCancel that the picker below receives.
                ColorHeader(onCancel, Modifier.fillMaxWidth(), currentComposer, 0, 0)
                // weight(1f) lets the picker take the height left under the header. With tempColor
                // null and color 0xFFFF0000, the picker gets opaque red's packed value.
                ColorPickerContent(
                    currentTab,
                    Color(tempColor ?: color).value.toLong(),
                    tempColor,
                    color,
                    favoriteColors,
                    layout,
                    ColorPickerConfig(isCompact = !config.isTablet),
                    onTabSwitch,
                    onColorChange,
                    onFavoriteColorClick,
                    onFavoriteColorLongClick,
                    onAddFavorite,
                    onConfirm,
                    onCancel,
                    Modifier.weight(1f),
                    currentComposer,
                    0,
                    0,
                    0
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
