package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The home screen's colour picker: ColorPickerKt2's panel, shown while [show] is true, editing
 * [color] ([tempColor] once one is picked).
 */
@Composable
fun ColorPickerPanel(
    show: Boolean,
    tab: ColorPickerTab,
    color: Int,
    tempColor: Int?,
    favoriteColors: List<Int>,
    onTabSwitch: (ColorPickerTab) -> Unit,
    onColorChange: (Int) -> Unit,
    onFavoriteColorClick: (Int) -> Unit,
    onFavoriteColorLongClick: (Int) -> Unit,
    onAddFavorite: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    ColorPickerPanel(
        show, tab, color, tempColor, favoriteColors, onTabSwitch, onColorChange, onFavoriteColorClick,
        onFavoriteColorLongClick, onAddFavorite, onConfirm, onCancel, currentComposer, 0, 0
    )
}
