/*
 * Persists whether the scale control panel is visible, as a hand-built suspend lambda taking a
 * CoroutineScope. invoke builds a fresh instance through create and runs its body once, writing
 * the flag and logging it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScalePanelVisibilitySaver(
    val persistence: PenSettingsStore,
    val visible: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScalePanelVisibilitySaver(persistence, visible, completion as Continuation<Any?>)
    }

    /**
     * getOrThrow rethrows a failure handed in on resumption; otherwise the flag is written and
     * Log.d's return value becomes the result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val context = persistence.context
        SpHelper.putBoolean(context, "scale_control_panel_visible", visible)
        val logged = Log.d("StatePersistence", "Scale control panel visibility saved: visible=$visible")
        return logged
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each call starts from a new instance carrying the same persistence and visible values.
        return (create(scope, completion) as ScalePanelVisibilitySaver).invokeSuspend(Result.success(Unit))
    }
}
