package unnamed

import androidx.room.IMultiInstanceInvalidationCallback

/** Room's IMultiInstanceInvalidationCallback under its shrunk name; a is its binder stub, c is told of the tables another instance invalidated. */
interface ev0 {
    abstract class a : IMultiInstanceInvalidationCallback.Stub(), ev0 {
        abstract fun c(tables: Array<String>)

        override fun onInvalidation(tables: Array<String>) = c(tables)
    }
}
