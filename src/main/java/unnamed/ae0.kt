package unnamed

import org.greenrobot.eventbus.EventBus

/** EventBus's default bus: b() is EventBus.getDefault(), j(subscriber) registers on it. */
object ae0 {
    fun b(): ae0 = this

    fun j(subscriber: Any) = EventBus.getDefault().register(subscriber)
}
