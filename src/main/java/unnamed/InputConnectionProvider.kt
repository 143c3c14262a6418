package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.text.input.TextInputSession

/**
 * 输入连接提供者。
 */
interface InputConnectionProvider {
    /**
     * 返回输入会话。
     */
    fun getInputSession(): TextInputSession

    /**
     *  根据给定的 [EditorInfo] 返回输入连接。
     */
    fun createInputConnection(editorInfo: EditorInfo): InputConnection
}
