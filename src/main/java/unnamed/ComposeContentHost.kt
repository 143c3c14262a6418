package unnamed

import androidx.compose.runtime.Composer

/**
 * Compose 内容宿主接口
 */
interface ComposeContentHost {
    /**
     * 设置可组合内容
     * @param content 要渲染的可组合内容
     */
    fun setContent(content: (Composer, Int) -> Unit)
    
    /**
     * 检查宿主是否已附加
     * @return 如果已附加返回 true
     */
    fun isAttached(): Boolean
    
    /**
     * 检查宿主是否可见
     * @return 如果可见返回 true
     */
    fun isVisible(): Boolean
    
    /**
     * 释放资源
     */
    fun dispose()
}
