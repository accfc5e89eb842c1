// Stand-in for navigation-compose's observer of a dialog entry's lifecycle under its minified name (Z2.m_2), as its
// PopulateVisibleList makes it: the entry shows while started (or while inspected), and no longer once stopped.
package Z2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class m_2(
    @JvmField val entry: NavBackStackEntry,
    @JvmField val visibleEntries: List<*>?,
    @JvmField val isInspecting: Boolean,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        val entries = visibleEntries as MutableList<NavBackStackEntry>
        if (isInspecting && !entries.contains(entry)) entries.add(entry)
        if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) entries.add(entry)
        if (event == Lifecycle.Event.ON_STOP) entries.remove(entry)
    }
}
