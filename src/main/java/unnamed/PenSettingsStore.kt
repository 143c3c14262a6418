/*
 * Reads and writes drawing-board settings kept in several stores: the pen type and per-type pen
 * configs go through penTypeStore, the finger-drawing and pen-only flags through penPrefs, panel
 * visibility and button offsets through SpHelper, and the clear-screen confirm flag through
 * AppPrefs. Readers fall back to defaults when a value is missing or has the wrong type, and most
 * of them also when the read throws. Of the writers, only setShowClearConfirmDialog catches
 * exceptions.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import kotlin.math.abs

/**
 * 画笔设置存储（画笔状态 / 比例控制面板 / 撤销重做按钮位置 / 清屏确认弹窗）
 */
class PenSettingsStore(activity: Context) {

    /**
     * Kept for the SpHelper and AppPrefs calls made after construction.
     */
    private val context: Context = activity

    val penPrefs: SharedPreferences =
        activity.getSharedPreferences("doodle_pen_settings_prefs", Context.MODE_PRIVATE)
    val penTypeStore = PenTypeStore(PenPrefsStore(activity))

    fun loadPenState(): PenState {
        // 从本地存储加载画笔状态
        val prefsStore = penTypeStore.prefsStore
        val savedType = prefsStore.prefs.getString("current_pen_type", PenType.STEEL_PEN.name)
        // A missing name falls back to "STEEL_PEN", and a stored name that matches no constant
        // makes valueOf throw, which also yields STEEL_PEN.
        val currentType = try {
            PenType.valueOf(savedType ?: "STEEL_PEN")
        } catch (e: IllegalArgumentException) {
            PenType.STEEL_PEN
        }
        // Builds one config per enum constant, reading each field under the key from keyFor(type,
        // field) and falling back to the type's defaultConfig, or for custom colors to
        // PenColorDefaults.colors.
        val penConfigs = PenType.values().associateWith { type ->
            val defaults = type.defaultConfig
            val color = prefsStore.prefs.getInt(PenTypeStore.keyFor(type, "color"), defaults.color)
            val size = prefsStore.prefs.getFloat(PenTypeStore.keyFor(type, "size"), defaults.size)
            val alpha = prefsStore.prefs.getInt(PenTypeStore.keyFor(type, "alpha"), defaults.alpha)
            val customColorsKey = PenTypeStore.keyFor(type, "custom_colors")
            // The when is the lambda's result and so must be exhaustive; adding a PenType constant
            // requires a branch here.
            when (type) {
                PenType.STEEL_PEN, PenType.BALLPOINT_PEN ->
                    PenConfig(color, size, alpha, prefsStore.readIntList(customColorsKey, PenColorDefaults.colors))
            }
        }
        return PenState(1, currentType, penConfigs)
    }

    fun saveBoardState(state: LoadingState) {
        // apply writes asynchronously; only the isEnabled flag of the state is stored.
        penPrefs.edit().putBoolean("finger_drawing_enabled", state.isEnabled).apply()
    }

    fun isPenOnlyMode(): Boolean = penPrefs.getBoolean("pen_only_mode", false)

    /**
     * Returns false without reading storage when the feature check fails, true when the stored
     * value is missing or not a Boolean, and false when any step throws.
     */
    fun isControlPanelVisible(): Boolean {
        var visible = false
        try {
            // 检查是否有权限使用控制面板功能
            val isVip = AccountManager.getInstance().isVip()
            if (!VipFeatureManager.checkCanUseFeature(VipFeature.SHOW_CONTROL_PANEL, isVip)) {
                // 没有权限，直接返回false
                return false
            }
            // 从SpHelper读取显示状态
            val value = SpHelper.get(context, "scale_control_panel_visible", true)
            visible = (value as? Boolean) ?: true
        } catch (e: Exception) {
            e.message
        }
        return visible
    }

    fun getUndoRedoOffset(): Pair<Float, Float> {
        // 从SP中读取撤销/重做按钮偏移值
        val spOffsetX = try {
            (SpHelper.get(context, "undo_redo_offset_x", 0f) as? Float) ?: 0f
        } catch (e: Exception) {
            // A failed read yields 0f, which lies inside 0..1 and is therefore kept rather than
            // replaced by the default.
            0f
        }
        val spOffsetY = try {
            (SpHelper.get(context, "undo_redo_offset_y", 0f) as? Float) ?: 0f
        } catch (e: Exception) {
            0f
        }
        // 默认偏移值
        val defaultRight = 16f
        val defaultBottom = 10f
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        // The defaults are converted from dp to pixels; at density 2.0 they become (-32, 20).
        val defaultOffsetX = -defaultRight * density
        val defaultOffsetY = defaultBottom * density
        // The place is stored as ratios of the screen (DraggableUndoRedoButtons); only values that
        // are no ratio get the defaults, which the buttons then reset to (0, 0), the unset place.
        val finalOffsetX = if (spOffsetX !in 0f..1f || spOffsetY !in 0f..1f) {
            defaultOffsetX
        } else {
            spOffsetX
        }
        val finalOffsetY = if (spOffsetX !in 0f..1f || spOffsetY !in 0f..1f) {
            defaultOffsetY
        } else {
            spOffsetY
        }
        return Pair(finalOffsetX, finalOffsetY)
    }

    fun setScaleControlPanelVisibility(visible: Boolean) {
        SpHelper.put(context, "scale_control_panel_visible", visible)
    }

    /**
     * Values are stored unchecked; getUndoRedoOffset applies the range check when it reads them
     * back.
     */
    fun persistUndoRedoOffset(offsetX: Float, offsetY: Float) {
        SpHelper.put(context, "undo_redo_offset_x", offsetX)
        SpHelper.put(context, "undo_redo_offset_y", offsetY)
    }

    fun persistScaleControlOffset(offsetX: Float, offsetY: Float) {
        SpHelper.put(context, "scale_control_offset_x", offsetX)
        SpHelper.put(context, "scale_control_offset_y", offsetY)
    }

    /**
     * Unlike getUndoRedoOffset, no range check or default is applied here; a failed read or a
     * non-Float value gives 0f.
     */
    fun getScaleControlOffset(): Pair<Float, Float> {
        // 从SP中读取比例控制面板偏移值，读取失败时使用 0f
        val offsetX = try {
            (SpHelper.get(context, "scale_control_offset_x", 0f) as? Float) ?: 0f
        } catch (e: Exception) {
            0f
        }
        val offsetY = try {
            (SpHelper.get(context, "scale_control_offset_y", 0f) as? Float) ?: 0f
        } catch (e: Exception) {
            0f
        }
        return Pair(offsetX, offsetY)
    }

    fun setShowClearConfirmDialog(skip: Boolean) {
        // If AppPrefs cannot be obtained, nothing is saved and the call returns silently.
        val contextHolder = try {
            AppPrefs.instance(context).contextHolder
        } catch (e: Exception) {
            return
        }
        // 保存的是“是否显示确认弹窗”，与参数取反
        try {
            SpHelper.put(contextHolder.context, "clear_screen_show_confirm_dialog", !skip)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * Any exception gives true, so the confirm dialog stays on when its setting cannot be read.
     */
    fun isClearConfirmDialogEnabled(): Boolean {
        return try {
            val contextHolder = AppPrefs.instance(context).contextHolder
            contextHolder.showClearConfirmDialog()
        } catch (e: Exception) {
            true
        }
    }
}
