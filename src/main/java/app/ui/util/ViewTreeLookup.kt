package app.ui.util

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import com.rtx.nextv.R

// View-tree lookups: the parent of a view, and the saved-state registry owner kept in a view tag.
class ViewTreeLookup(private val kind: Int) : Function1<View, Any?> {
    override fun invoke(view: View): Any? =
        when (kind) {
            // Only a parent that is itself a View is returned; a non-View parent such as the view
            // root gives null.
            0 -> view.parent as? View
            else -> view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }

    companion object {
        @JvmField
        val parentLookup = ViewTreeLookup(0)

        @JvmField
        val savedStateLookup = ViewTreeLookup(1)
    }
}
