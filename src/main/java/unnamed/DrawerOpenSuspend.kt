/*
 * Extension that lets callers open the drawer from a suspend function.
 */
package unnamed

suspend fun DrawerState.openSuspend() {
    open()
}
