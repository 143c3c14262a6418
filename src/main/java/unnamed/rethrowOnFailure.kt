package unnamed

/** Kotlin's Result check of a resumed coroutine (kotlin.ResultKt.throwOnFailure), as an extension. */
fun Any?.rethrowOnFailure() = ph3.b0(this)
