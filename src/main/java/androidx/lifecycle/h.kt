package androidx.lifecycle

/** The shrunk name of androidx.lifecycle's LifecycleObserver. */
typealias h = LifecycleObserver
