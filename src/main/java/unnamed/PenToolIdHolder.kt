/*
 * Wraps a constructor value as a fixed IntValueProvider, and clear() leaves it unchanged.
 */
package unnamed

/**
 * 笔工具ID持有者
 * 保持当前的笔工具ID
 */
class PenToolIdHolder(private val initialValue: Int) : IntValueProvider {
    override val value: Int
        get() = initialValue
    
    override fun clear() {
        // no-op
    }
}
