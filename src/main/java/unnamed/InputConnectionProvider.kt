package unnamed

import android.view.inputmethod.EditorInfo

/**
 * 输入连接提供者。
 */
interface InputConnectionProvider {
    /**
     * 返回输入会话。
     */
    fun getInputSession(): my2

    /**
     *  根据给定的 [EditorInfo] 返回输入连接。
     */
    fun createInputConnection(editorInfo: EditorInfo): i42
}
