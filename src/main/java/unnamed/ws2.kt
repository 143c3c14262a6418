/*
 * Writes a_9 before invoking the block, so the block sees the new scope through its rs2 receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/*保存协程作用域后执行指针输入处理块*/
class ws2(
    @JvmField val a_7: rs2,
    @JvmField val a_8: suspend hy1.() -> Unit
) {
    /*设置作用域并执行处理块*/
    suspend fun run(scope: CoroutineScope) {
        this.a_7.a_9 = scope
        a_8.invoke(this.a_7)
    }
}
