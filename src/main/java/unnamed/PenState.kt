/*
 * Holds an immutable snapshot of the pen toolbar: the selected tool and pen type, a config for
 * each pen type, which menus are open, and color-picker state. Because the class is a data class
 * with val fields, a change means building a new instance.
 */
package unnamed

data class PenState(
    @JvmField val currentTool: Int = 1,  // 当前工具类型
    @JvmField val currentPenType: PenType = PenType.STEEL_PEN,  // 当前笔种类型，默认钢笔
    val penConfigs: Map<PenType, PenConfig> = PenType.values().associateWith { 
        /**
         * By default the map has an entry for each PenType, so the defaultConfig fallback below
         * matters only when a caller supplies a partial map.
         */
        it.defaultConfig 
    },
    
    // 菜单显示状态
    val showPenColorMenu: Boolean = false,
    val showPenSizeMenu: Boolean = false,
    val showPenSettings: Boolean = false,
    val showEraserSettings: Boolean = false,
    val showShapeSettings: Boolean = false,
    
    // 颜色选择器状态
    val showColorPicker: Boolean = false,  // 是否显示颜色选择器
    val colorPickerTab: ColorPickerTab = ColorPickerTab.GRID,  // 当前标签页
    val colorPickerTargetIndex: Int? = null,  // 目标索引
    val tempSelectedColor: Int? = null,  // 临时选择的颜色
    val favoriteColors: List<Int> = PenColors.BASIC_COLORS,  // 收藏颜色列表
) {
    // 便捷访问器：获取当前笔的配置
    val currentPen: PenConfig
        get() = penConfigs[currentPenType] ?: currentPenType.defaultConfig
    
    // Color, width and opacity all read through currentPen, so they follow currentPenType.
    val currentPenColor: Int
        get() = currentPen.color

    val currentPenWidth: Int
        get() = currentPen.width
    
    val currentPenOpacity: Float
        get() = currentPen.opacity

    /** PenToolbar's names: the configs by type, the tool (1 pen, 2 eraser) and the pen type. */
    val penStyles: Map<PenType, PenConfig>
        get() = penConfigs

    // Like penStyles, these return the same fields under the toolbar's names.
    val toolMode: Int
        get() = currentTool

    val penType: PenType
        get() = currentPenType
}
