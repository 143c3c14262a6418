package unnamed

/** Lifecycle.removeObserver under its shrunk name (ObserverRemover calls it). */
fun androidx.lifecycle.Lifecycle.c(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)
