/*
 * Stores a SavedStateRegistryOwner in view tags and looks it up across a view hierarchy.
 */
package unnamed

import android.view.View
import androidx.savedstate.R

public fun View.findSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    // Checks this view and then each ancestor, stopping at the first tagged owner or at a parent
    // that is not a View.
    return generateSequence(this) { v ->
        v.parent as? View
    }.mapNotNull { v ->
        v.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }.firstOrNull()
}

public fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
