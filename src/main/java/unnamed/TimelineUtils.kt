/*
 * Checks whether an ee2's h() map has a time key, and holds an empty provider.
 */
package unnamed

object TimelineUtils {

    /**
     * 判断指定 time 是否存在条目
     */
    fun hasEntryAt(scrollState: ee2?, time: Long): Boolean {
        // A null scrollState or a null map yields false.
        val pageMap = scrollState?.h() ?: return false
        return pageMap.containsKey(time)
    }


    /**
     * 返回空的 Provider
     */
    val emptyProvider = cx.b { null }
}
