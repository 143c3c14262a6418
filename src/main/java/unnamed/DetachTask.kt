/*
 * On dispose, removes target from owner's targets; the cast throws unless owner is a
 * TargetHostImpl.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class DetachTask(val owner: TargetHost, val target: HostTarget) : DisposableEffectResult {
    override fun dispose() {
        val host = owner as TargetHostImpl
        host.targets.remove(target)
    }

}
