package unnamed

/** A backend call's callback whose result is not read: the same as [ApiCallback]. */
typealias RequestCallback = ApiCallback<Any?>
