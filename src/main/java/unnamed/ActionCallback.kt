/*
 * Declares a single-method callback that reports an action id, its three handlers and its trigger.
 */
package unnamed

fun interface ActionCallback {
    fun onAction(
        actionId: Int,
        onTap: UnaryFunction<Any?, Any?>,
        onLongPress: Section<Any?, Any?, Any?>,
        onDoubleTap: UnaryFunction<Any?, Any?>,
        trigger: ActionTrigger,
    )
}
