/*
 * Bridges the platform ActionMode.Callback2 interface, which needs API 23, to a zu2 object by
 * forwarding each lifecycle event to one of its members.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
class ActionModeCallbackAdapter(
    val callback: zu2
) : ActionMode.Callback2() {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.c(mode, item)
    }
    
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.d(mode, menu)
        // Creation always reports success, so the mode starts whatever d does.
        return true
    }
    
    override fun onDestroyActionMode(mode: ActionMode?) {
        // The destroy hook is nullable; when a is null, nothing runs as the mode ends.
        callback.a?.invoke()
    }
    
    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.a_5
        // toInt truncates each float edge toward zero, so 10.7 becomes 10; a null outRect leaves
        // nothing set.
        outRect?.set(
            rect.a_5.toInt(),
            rect.b.toInt(),
            rect.c.toInt(),
            rect.d.toInt()
        )
    }
    
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.e(mode, menu)
    }
}
