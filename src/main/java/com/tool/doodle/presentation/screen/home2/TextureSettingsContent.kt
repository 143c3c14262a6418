/*
 * Composable body for the texture settings card. It gets the background colour and the current
 * board's texture type from DoodleEngine and keeps each in a composer slot that is refilled when
 * composer.B sees a new page index. It reads finger-drawing enablement straight from state. It
 * also keeps three event adapters in slots tied to the callback the same way, so
 * drawTextureSettingsCard gets stable handler instances. All six values, plus a plain Modifier, go
 * to drawTextureSettingsCard.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.tool.doodlesdk.bean.BoardInfo
import kotlin.jvm.internal.Lambda
import unnamed.DoodleEngine
import unnamed.DoodleState
import unnamed.EditorAction
import unnamed.HomeViewModel
import unnamed.drawTextureSettingsCard
import unnamed.TextureType
import unnamed.a
import unnamed.hp0
import unnamed.*

class TextureSettingsContent(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val state: DoodleState,
    @JvmField val callback: (EditorAction) -> Unit,
    changed: Int
) : Lambda<Any?>(3), hp0<Any?, Any?, Any?, Any?> {
    override fun B(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as Composer

        // fails fast while the container has not been initialized
        val businessContainer = viewModel.businessContainer
        // Declared outside the slot block and only assigned inside it, so on recompositions that
        // reuse the stored texture it stays null and unused.
        var matchedTextureType: TextureType? = null

        // background color, remembered per page
        val currentPage = state.page.pageIndex
        composer.n(1157296644)
        val pageChanged = composer.B(currentPage)
        var backgroundValue = composer.q()
        val empty = Composer.Empty
        // The engine is read when composer.B(pageIndex) is true or on first composition, when the
        // slot still holds Composer.Empty; otherwise the colour stored by composer.j is reused.
        if (pageChanged || backgroundValue === empty) {
            backgroundValue = DoodleEngine.backgroundColor()
            composer.j(backgroundValue)
        }
        composer.G()
        // The slot holds Any?, so the stored value is cast back to Number before conversion.
        val backgroundColor = (backgroundValue as Number).toInt()

        // texture type of the current board, remembered per page
        val currentPage1 = state.page.pageIndex
        composer.n(1157296644)
        val pageChanged1 = composer.B(currentPage1)
        var textureValue = composer.q()
        if (pageChanged1 || textureValue === empty) {
            val boardIndex = DoodleEngine.instance().boardManager.currentBoardIndex()
            val info: BoardInfo? = DoodleEngine.instance().boardManager.boardInfo(boardIndex)
            var textureTypeId: Int
            // The current board's own texture code takes priority; the global settings value is
            // used only when no BoardInfo exists for that board index.
            if (info != null) {
                textureTypeId = info.textureType
            } else {
                textureTypeId = DoodleEngine.instance().settings.textureType
            }
            // A code of -1 becomes 0 before the lookup, so it resolves to whichever TextureType
            // has textureTypeCode 0.
            if (textureTypeId == -1) {
                textureTypeId = 0
            } else {
                DoodleEngine.instance().settings.textureType
            }
            // Linear scan for the first entry with a matching code; an unmatched code such as 99
            // leaves the match null and falls back to TextureType.NONE.
            for (candidate in TextureType.values()) {
                if (candidate.textureTypeCode == textureTypeId) {
                    matchedTextureType = candidate
                    break
                }
            }
            textureValue = matchedTextureType ?: TextureType.NONE
            composer.j(textureValue)
        }
        composer.G()
        val textureType = textureValue as TextureType

        // Not cached: this flag is read from state on every recomposition.
        val fingerDrawingEnabled = state.board.isEnabled

        val callback = this.callback
        composer.n(1157296644)
        val callbackChanged = composer.B(callback)
        var onBackgroundColor = composer.q()
        // Recreated only when composer.B(callback) is true or the slot is empty; otherwise the
        // stored adapter is reused. The next two blocks follow the same rule for their adapters.
        if (callbackChanged || onBackgroundColor === empty) {
            onBackgroundColor = IntEventAdapter(callback)
            composer.j(onBackgroundColor)
        }
        composer.G()

        composer.n(1157296644)
        val callbackChanged1 = composer.B(callback)
        var onTextureType = composer.q()
        if (callbackChanged1 || onTextureType === empty) {
            onTextureType = TextureTypeEventAdapter(callback)
            composer.j(onTextureType)
        }
        composer.G()

        composer.n(1157296644)
        val callbackChanged2 = composer.B(callback)
        var onFingerDrawing = composer.q()
        if (callbackChanged2 || onFingerDrawing === empty) {
            onFingerDrawing = BooleanEventAdapter(callback)
            composer.j(onFingerDrawing)
        }
        composer.G()

        // The adapters implement (Any?) -> Any?, so these casts work, and each adapter casts its
        // boxed argument back to Int, TextureType or Boolean.
        drawTextureSettingsCard(
            backgroundColor,
            textureType,
            fingerDrawingEnabled,
            onBackgroundColor as (Int) -> Unit,
            onTextureType as (TextureType) -> Unit,
            onFingerDrawing as (Boolean) -> Unit,
            Modifier,
            composer,
            0,
            64
        )
        return Unit
    }

}
