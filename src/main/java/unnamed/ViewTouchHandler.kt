/*
 * Contract for creating a TouchHandler for a view, gated by isEnabled(), with both behaviors left
 * to implementations.
 */
package unnamed

import android.view.View

interface ViewTouchHandler {
    /**
     * 是否启用自定义触摸处理
     */
    fun isEnabled(): Boolean

    /**
     * 创建一个触摸事件处理器
     */
    fun createTouchHandler(
        id: HandlerId,
        view: View,
        stream: StreamInfo,
        forward: Float
    ): TouchHandler
}
