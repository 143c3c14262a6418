package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The shrunk name of the text toolbar's action-mode callback: the selection's bounds (a_5), what runs when the mode
 * ends (a), and the copy, paste, cut and select-all actions, each shown as a menu item while it is set.
 */
class zu2(
    @JvmField var a: (() -> Unit)? = null,
    @JvmField var a_5: Bounds = Bounds(0f, 0f, 0f, 0f),
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {
    /** left, top, right and bottom of the selection. */
    class Bounds(@JvmField val a_5: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

    private fun actions() = listOf(
        android.R.id.copy to onCopy, android.R.id.paste to onPaste, android.R.id.cut to onCut, android.R.id.selectAll to onSelectAll
    )

    /** Runs the action of the clicked item and finishes the mode. */
    fun c(mode: ActionMode?, item: MenuItem?): Boolean {
        val action = actions().firstOrNull { it.first == item?.itemId }?.second ?: return false
        action()
        mode?.finish()
        return true
    }

    /** Fills the menu with the set actions. */
    fun d(mode: ActionMode?, menu: Menu?) {
        if (menu == null) return
        val titles = mapOf(
            android.R.id.copy to android.R.string.copy, android.R.id.paste to android.R.string.paste,
            android.R.id.cut to android.R.string.cut, android.R.id.selectAll to android.R.string.selectAll
        )
        actions().forEachIndexed { order, (id, action) ->
            if (action != null) menu.add(0, id, order, titles.getValue(id)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    /** Brings the menu in line with the actions set now; true when it changed. */
    fun e(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null) return false
        menu.clear()
        d(mode, menu)
        return true
    }
}
