/*
 * A sealed hierarchy of editor events that the home screen can receive, since every EditorAction
 * is also a DoodleHomeEvent. Actions are grouped under sealed sub-interfaces by area. Payload-free
 * actions are data objects, each a single shared instance, while actions with arguments are data
 * classes compared by value. The companion objects and helper objects such as BoardEvent,
 * ColorEvent and DragAction only give other names to actions declared here, so differently named
 * calls can yield equal values. Because the hierarchy is sealed, adding a subtype breaks
 * compilation of any exhaustive `when` over it that lacks an else branch.
 */
package unnamed

import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView

/**
 * 编辑器动作接口
 */
sealed interface EditorAction : DoodleHomeEvent {

    // ==================== 文件操作 ====================

    sealed interface FileAction : EditorAction {

        /** 打开文件菜单 */
        data object OpenFileMenu : FileAction

        /** 关闭文件菜单 */
        data object CloseFileMenu : FileAction

        /** 保存文件 */
        data object SaveFile : FileAction

        /** 新建文件（带保存确认） */
        data object NewFile : FileAction

        /** 打开文件 */
        data class OpenFile(val file: FileInfo) : FileAction

        /** 文件已打开，附带元数据（可能为空） */
        data class FileOpenedWithMetadata(val metadata: AppMetadata?) : FileAction

        /** 显示最近文件列表 */
        data object ShowRecentFiles : FileAction

        /** 请求重命名文件 */
        data class RequestRename(val file: FileInfo) : FileAction

        /** 确认重命名 */
        data class ConfirmRename(val file: FileInfo, val newName: String) : FileAction

        /** 请求删除文件 */
        data class RequestDelete(val file: FileInfo) : FileAction

        /**
         * Unlike RequestDelete, this object carries no FileInfo, so it cannot by itself name the
         * file it confirms.
         */
        data object ConfirmDelete : FileAction
        data object CancelDelete : FileAction
        /**
         * Carries no file or name, unlike RequestRename and ConfirmRename.
         */
        data object CancelRename : FileAction
        data object RefreshFileList : FileAction
        data object StartNewDrawing : FileAction
        /**
         * Requires non-null metadata, whereas FileOpenedWithMetadata accepts null.
         */
        data class StoreFileMetadata(val metadata: AppMetadata) : FileAction
    }

    // ==================== 工具操作 ====================

    sealed interface ToolAction : EditorAction {

        /** 选择工具 */
        data class SelectTool(val tool: Int = 2) : ToolAction

        /** 设置画笔颜色 */
        data class SetPenColor(val color: Int) : ToolAction

        /** 设置画笔大小 */
        data class SetPenSize(val size: Float) : ToolAction

        /** 切换锐利模式 */
        data class ToggleSharpMode(val enabled: Boolean = false) : ToolAction

        /**
         * A payload-free object, so every use refers to the same instance.
         */
        data object ShowToolPicker : ToolAction
    }

    // ==================== 面板操作 ====================

    sealed interface PanelAction : EditorAction {

        /** 显示面板 */
        data class ShowPanel(val panel: Int? = null) : PanelAction

        /** 关闭面板 */
        data object ClosePanel : PanelAction

        /** 切换面板 */
        data class TogglePanel(val panel: Int) : PanelAction

        /**
         * A separate object from ClosePanel, so a `when` must treat the two as distinct cases.
         */
        data object DismissPanels : PanelAction
    }

    // ==================== 导航操作 ====================

    sealed interface PageAction : EditorAction {

        /** 上一页 */
        data object PreviousPage : PageAction

        /** 下一页 */
        data object NextPage : PageAction

        /** 跳转到指定页 */
        data class GoToPage(val index: Int) : PageAction

        /** 添加页 */
        data object AddPage : PageAction
    }

    /**
     * Zoom steps get their own sealed type, apart from BoardAction.ScaleChanged and ScaleEnded,
     * which carry a scale value.
     */
    sealed interface ZoomAction : EditorAction {

        /** 放大 */
        data object ZoomIn : ZoomAction

        /** 缩小 */
        data object ZoomOut : ZoomAction
    }

    /**
     * ResetView is the only subtype, and BoardAction.ResetZoom returns it, so a zoom reset arrives
     * as a ResetAction rather than a BoardAction.
     */
    sealed interface ResetAction : EditorAction {

        /** 重置视图 */
        data object ResetView : ResetAction
    }

    /**
     * These Undo and Redo objects are separate from BoardAction.UndoBoard and RedoBoard;
     * BoardAction.Undo resolves to UndoBoard, not to ViewAction.Undo.
     */
    sealed interface ViewAction : EditorAction {

        /** 撤销 */
        data object Undo : ViewAction

        /** 重做 */
        data object Redo : ViewAction
    }

    // ==================== 触摸操作 ====================

    sealed interface TouchAction : EditorAction {

        /** 更新选择点 */
        data class UpdatePosition(
            val offsetX: Float,
            val offsetY: Float
        ) : TouchAction
    }

    /**
     * Same name and fields as TouchAction.UpdatePosition, but a different class, so the generated
     * equals reports the two as unequal even for the same coordinates; DragAction.Move builds this
     * one and TouchEvent.UpdatePosition builds the touch one.
     */
    sealed interface OffsetAction : EditorAction {

        /** 更新画板偏移 */
        data class UpdatePosition(
            val offsetX: Float,
            val offsetY: Float
        ) : OffsetAction
    }

    // ==================== 对话框操作 ====================

    sealed interface DialogAction : EditorAction {

        /** 显示"是否需要保留文档"弹窗 */
        data object ShowSaveDialog : DialogAction

        /** 确认清空 */
        data object ConfirmClear : DialogAction

        /** 取消弹窗 */
        data object CancelDialog : DialogAction

        /** 确认弹窗（保存并重置） */
        data class ConfirmSaveAndReset(val fileName: String) : DialogAction

        /** 确认弹窗（不保存，直接重置） */
        data class ConfirmClearWithPreference(val dontShowAgain: Boolean) : DialogAction

        /** 关闭弹窗 */
        data object DismissDialog : DialogAction

        /** 确认退出（不保存） */
        data object ConfirmExit : DialogAction

        /** 确认覆盖当前文件 */
        data object ConfirmOverwrite : DialogAction

        /**
         * Privacy policy flow: show, accept, decline, or open the policy itself, each with no
         * payload.
         */
        data object ShowPrivacyPolicy : DialogAction
        data object AcceptPrivacyPolicy : DialogAction
        data object DeclinePrivacyPolicy : DialogAction
        data object OpenPrivacyPolicy : DialogAction
        data object ShowAbout : DialogAction
        data object DismissNewBoardDialog : DialogAction
        /**
         * The template defaults to null, so ConfirmNewBoard() is equal to ConfirmNewBoard(null).
         */
        data class ConfirmNewBoard(val template: String? = null) : DialogAction
        data object DismissImportDialog : DialogAction
        /**
         * The source is a required String with no default.
         */
        data class ConfirmImport(val source: String) : DialogAction
    }

    // ==================== 权限操作 ====================

    sealed interface PermissionAction : EditorAction {

        /** 权限已授予 */
        data class Granted(val permission: String? = null) : PermissionAction

        /** 权限被拒绝 */
        data class Denied(val permission: String? = null) : PermissionAction
    }

    // ==================== 系统操作 ====================

    sealed interface SystemAction : EditorAction

    // ==================== 分享操作 ====================

    sealed interface ShareAction : EditorAction {

        /** 选择分享平台 */
        data class SelectSharePlatform(val platform: ShareOption) : ShareAction

        /** 切换保存背景色开关 */
        data class ToggleSaveBackground(val withBackground: Boolean) : ShareAction

        /** 分享文件列表中的文件 */
        data class ShareFile(val file: FileInfo) : ShareAction

        /**
         * ShareTo maps a share option onto an export instead of a ShareAction:
         * ShareOption.SYSTEM_SHARE gives ExportAction.Export(ExportTarget.SHARE), and any other
         * option gives Export(ExportTarget.GALLERY). It is called as ShareAction.ShareTo(option).
         */
        companion object {
            /** A share target chosen in the share sheet: export the board to it. */
            fun ShareTo(option: ShareOption): EditorAction = ExportAction.Export(
                if (option == ShareOption.SYSTEM_SHARE) ExportTarget.SHARE else ExportTarget.GALLERY
            )
        }
    }

    // ==================== 状态操作 ====================

    sealed interface StatusAction : EditorAction {

        /** 显示错误信息 */
        data class ShowError(val message: String? = null) : StatusAction

        /** 隐藏错误信息 */
        data object HideError : StatusAction

        /** 显示加载状态 */
        data class ShowLoading(val message: String? = null) : StatusAction

        /** 隐藏加载状态 */
        data object HideLoading : StatusAction

        /** 完全重置状态到空闲 */
        data object Idle : StatusAction

        /** 关闭状态提示 */
        data object DismissStatus : StatusAction
    }

    // ==================== 画板操作 ====================

    sealed interface BoardAction : EditorAction {

        /** 切换网格显示 */
        data object ToggleGrid : BoardAction

        /** 打开画板 */
        data object OpenBoardMenu : BoardAction

        /** 初始化画板 */
        data class InitBoard(val boardView: BoardSurfaceView) : BoardAction

        /** 清空画板 */
        data object ClearBoard : BoardAction

        /** 重置画板（恢复默认状态） */
        data object ResetBoard : BoardAction

        /** 关闭画板 */
        data object CloseBoardMenu : BoardAction

        /** 缩放变化 */
        data class ScaleChanged(val scale: Float = 0f) : BoardAction

        /** 缩放结束 */
        data class ScaleEnded(val scale: Float = 0f) : BoardAction

        /** 撤销画板 */
        data object UndoBoard : BoardAction

        /** 重做画板 */
        data object RedoBoard : BoardAction

        /** 切换手指绘制 */
        data class SetFingerDrawingEnabled(val enabled: Boolean) : BoardAction

        /** 更改背景颜色 */
        data class ChangeBackgroundColor(val color: Int) : BoardAction

        /** 更改画板纹理类型 */
        data class ChangeTextureType(val textureType: ColorInfo) : BoardAction

        /**
         * Surface, capture, preview and history signals carry no payload; each is a single shared
         * object.
         */
        data object SurfaceCreated : BoardAction
        data object SurfaceDestroyed : BoardAction
        data object CaptureRequested : BoardAction
        data object EnterPreview : BoardAction
        data object ExitPreview : BoardAction
        data object HistoryChanged : BoardAction

        /**
         * The getters return the existing objects, so BoardAction.Undo === UndoBoard holds.
         * ResetZoom is typed EditorAction because it returns a ResetAction. AttachBoardView builds
         * a fresh InitBoard on every call.
         */
        companion object {
            val Undo: BoardAction get() = UndoBoard
            val Redo: BoardAction get() = RedoBoard
            val Clear: BoardAction get() = ClearBoard
            val ResetZoom: EditorAction get() = ResetAction.ResetView
            fun AttachBoardView(boardView: BoardSurfaceView): BoardAction = InitBoard(boardView)
        }
    }

    /** The texture settings' events, as board actions. */
    object BoardEvent {
        /**
         * Each function only wraps its argument in the BoardAction data class of the same name, so
         * the result equals a direct construction with the same value.
         */
        fun ChangeBackgroundColor(color: Int): BoardAction = BoardAction.ChangeBackgroundColor(color)
        fun ChangeTextureType(textureType: ColorInfo): BoardAction = BoardAction.ChangeTextureType(textureType)
        fun SetFingerDrawingEnabled(enabled: Boolean): BoardAction = BoardAction.SetFingerDrawingEnabled(enabled)
    }

    // ==================== 导出操作 ====================

    sealed interface ExportAction : EditorAction {

        /** 显示导出工具面板 */
        data object ShowExport : ExportAction

        /** 导出为 PNG */
        data object ExportPng : ExportAction

        /** 导出为 PDF */
        data object ExportPdf : ExportAction

        /**
         * Export is the target-based path, which ShareAction.ShareTo and SaveImage produce;
         * ExportPng and ExportPdf are separate objects.
         */
        data class Export(val target: ExportTarget) : ExportAction
        /**
         * Separate from ShareAction.ToggleSaveBackground, even though both carry one Boolean;
         * TextAction.EnableBackground builds this one.
         */
        data class SetWithBackground(val enabled: Boolean) : ExportAction

        companion object {
            /**
             * The getter builds a new Export on each read, but data class equality makes every
             * result equal to Export(ExportTarget.GALLERY), as ShareTo with a non-system option
             * also returns.
             */
            val SaveImage: ExportAction get() = Export(ExportTarget.GALLERY)
        }
    }

    object TextAction {
        /**
         * Returns an ExportAction, so background toggles sent this way reach export handling, not
         * share handling.
         */
        fun EnableBackground(enabled: Boolean): ExportAction = ExportAction.SetWithBackground(enabled)
    }

    // 画笔操作
    sealed interface PenAction : EditorAction {

        /** 切换画笔类型 */
        data class SwitchPenType(val penType: PenType) : PenAction
        /** 设置画笔透明度 */
        data class SetPenAlpha(val alpha: Int) : PenAction
    }

    // 颜色操作
    sealed interface ColorAction : EditorAction {

        /** 打开颜色选择器 */
        data object OpenColorPicker : ColorAction

        /** 关闭颜色选择器 */
        data object ClosePicker : ColorAction

        /** 切换颜色选择器标签页 */
        data class SwitchColorPickerTab(val tab: ColorPickerTab) : ColorAction

        /** 打开颜色选择器以编辑特定收藏颜色 */
        data class OpenColorPickerForEdit(val colorIndex: Int) : ColorAction

        /** 添加收藏颜色 */
        data class AddFavoriteColor(val color: Int) : ColorAction

        /** 清空收藏颜色 */
        data object ClearFavoriteColors : ColorAction

        /** 临时选择颜色（预览） */
        data class TempSelectColor(val color: Int) : ColorAction

        /** 选择收藏颜色 */
        data class SelectFavoriteColor(val color: Int) : ColorAction

        /** 删除收藏颜色 */
        data class RemoveFavoriteColor(val index: Int) : ColorAction

        /**
         * A distinct object from ClosePicker; the two never compare equal.
         */
        data object DismissColorPicker : ColorAction
    }

    /** The colour picker adapters' events, as colour actions. */
    object ColorEvent {
        /**
         * The vals return the existing objects and the functions wrap their argument in the
         * ColorAction data class of the same name, so ColorEvent adds no behaviour of its own.
         */
        val ClosePicker: ColorAction get() = ColorAction.ClosePicker
        val ClearFavoriteColors: ColorAction get() = ColorAction.ClearFavoriteColors
        fun SwitchColorPickerTab(tab: ColorPickerTab): ColorAction = ColorAction.SwitchColorPickerTab(tab)
        fun AddFavoriteColor(color: Int): ColorAction = ColorAction.AddFavoriteColor(color)
        fun TempSelectColor(color: Int): ColorAction = ColorAction.TempSelectColor(color)
        fun SelectFavoriteColor(color: Int): ColorAction = ColorAction.SelectFavoriteColor(color)
        /**
         * The argument is a list index, not a colour value, unlike AddFavoriteColor and
         * SelectFavoriteColor.
         */
        fun RemoveFavoriteColor(index: Int): ColorAction = ColorAction.RemoveFavoriteColor(index)
    }

    sealed interface ColorLibraryAction : EditorAction

    /**
     * Document naming and loading signals, each a payload-free object.
     */
    sealed interface DocumentAction : EditorAction {
        data object ClearNameError : DocumentAction
        data object DismissConflict : DocumentAction
        data object AcknowledgeNameError : DocumentAction
        data object StartRename : DocumentAction
        data object FinishRename : DocumentAction
        data object FileLoadCompleted : DocumentAction
    }

    sealed interface RenderAction : EditorAction {
        /**
         * A single payload-free signal.
         */
        data object Invalidate : RenderAction
    }

    /**
     * Resume and Pause are plain objects with no lifecycle owner attached.
     */
    sealed interface LifecycleAction : EditorAction {
        data object Resume : LifecycleAction
        data object Pause : LifecycleAction
    }

    /**
     * Toggle is separate from Show and Hide, so it carries no target state.
     */
    sealed interface ToolbarAction : EditorAction {
        data object Show : ToolbarAction
        data object Hide : ToolbarAction
        data object Toggle : ToolbarAction
    }

    sealed interface SizeAction : EditorAction {
        /**
         * Width and height are plain Ints; nothing here checks their range or sign.
         */
        data class Changed(val width: Int, val height: Int) : SizeAction
    }

    /**
     * Separate from DialogAction.ConfirmExit; Request and Dismiss are objects of their own type.
     */
    sealed interface ExitAction : EditorAction {
        data object Request : ExitAction
        data object Dismiss : ExitAction
    }

    object StatusEvent {
        /**
         * Returns the StatusAction.DismissStatus object itself.
         */
        val DismissStatus: StatusAction get() = StatusAction.DismissStatus
    }

    object TouchEvent {
        /**
         * The parameters x and y fill offsetX and offsetY in that order.
         */
        fun UpdatePosition(x: Float, y: Float): TouchAction = TouchAction.UpdatePosition(x, y)
    }

    /** DragEventEmitter's event: a drag moves the board's offset. */
    object DragAction {
        /**
         * Builds an OffsetAction, not a TouchAction, even though both types expose an
         * UpdatePosition with the same fields.
         */
        fun Move(x: Float, y: Float): OffsetAction = OffsetAction.UpdatePosition(x, y)
    }

    /**
     * Members here are reached directly on the interface, e.g. EditorAction.PenSelected(penType).
     */
    companion object {
        fun PenSelected(penType: PenType): PenAction = PenAction.SwitchPenType(penType)
        /**
         * Passes 2 explicitly, which matches SelectTool's default, so EraserSelected is equal to
         * ToolAction.SelectTool().
         */
        val EraserSelected: ToolAction get() = ToolAction.SelectTool(2)
        /** The clear button: ConfirmClear asks first while the setting says so. */
        val ClearScreen: EditorAction get() = DialogAction.ConfirmClear
    }

    // ==================== 画布操作 ====================

    sealed interface CanvasAction : EditorAction
}
