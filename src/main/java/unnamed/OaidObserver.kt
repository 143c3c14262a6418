package unnamed

import android.database.ContentObserver

/** Loads the id of [type] again when the vendor's id provider reports a change. */
class OaidObserver(val manager: OaidManager, val type: Int) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        OaidManager.load(type, null)
    }
}
