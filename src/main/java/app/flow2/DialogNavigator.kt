/*
 * A navigator registered as "dialog" that keeps its back stack in the shared navigator state.
 * Destinations it creates carry the dialog content and window properties. bindEntries pushes
 * entries in list order. popTo pops through the state, then completes the transitions of the
 * entries that sit above the popped one.
 */
package app.flow2

import app.errors.ErrorUtils
import app.lists.ListFunctions
import app.nav.BackStackEntry
import app.nav.NavDestination
import app.nav.NavOptions
import app.nav.Navigator
import app.nav.NavigatorName
import app.window.DialogProperties

@NavigatorName("dialog")
class DialogNavigator : Navigator() {

    override fun createState(): NavDestination {
        val content = DialogComposables.content()
        val properties = DialogProperties(false, 7)
        return DialogDestination(this, properties, content)
    }

    override fun bindEntries(list: List<BackStackEntry>, navOptions: NavOptions?) {
        for (element in list) state.push(element)
    }

    override fun popTo(entry: BackStackEntry, savedState: Boolean) {
        state.pop(entry, savedState)
        // The index is read after the pop, from the current transitions list.
        val index = ListFunctions.indexOf(state.transitions.current.value as Iterable<*>, entry)
        var position = 0
        for (item in state.transitions.current.value as Iterable<*>) {
            val next = position + 1
            if (position < 0) ErrorUtils.throwIndexOverflow()
            val other = item as BackStackEntry
            // Entries above the popped one finish their transition right away.
            if (position > index) state.markComplete(other)
            position = next
        }
    }
}
