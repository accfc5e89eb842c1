/*
 * Draws the guide's group drawer. ActionButtons takes five value providers and
 * app.content.Composer, casts the drawer lambda to a function that also takes the composer and the
 * changed flags, and calls it. GroupDrawer composes nothing unless showGroups() returns true.
 * Otherwise it shows a focusable popup listing the destinations, marks the entry equal to
 * selected(), and moves focus to that entry after the list is composed. A press calls onSelect
 * with its entry, and Back or a dismiss request calls onHide.
 */
package app.ui.actions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.home2.Destination
import app.home2.GroupDestination

/*
 * The guide's group drawer, as its screen (ui.epg.EpgScreen) calls it with the lowered composer: while
 * [showGroups] says so, the groups of [groups] over the guide, the [selected] one marked and first in focus; a press
 * hands its entry to [onSelect], Back calls [onHide].
 */

private val drawer: @Composable (() -> Any?, () -> Any?, () -> Any?, (Any?) -> Any?, () -> Any?) -> Unit =
    { showGroups, groups, selected, onSelect, onHide -> GroupDrawer(showGroups, groups, selected, onSelect, onHide) }

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

fun ActionButtons(
    showGroups: () -> Any?,
    groups: () -> Any?,
    selected: () -> Any?,
    onSelect: (Any?) -> Any?,
    onHide: () -> Any?,
    composer: app.content.Composer,
    changed: Int,
) {
    // The cast skips Kotlin's arity check, so the call works only because the composable lambda
    // accepts the composer and changed flags as trailing arguments at run time. The caller's
    // changed flags are not passed on; 0 goes in their place.
    unchecked<(() -> Any?, () -> Any?, () -> Any?, (Any?) -> Any?, () -> Any?, Composer, Int) -> Unit>(drawer)(
        showGroups, groups, selected, onSelect, onHide, composer.real(), 0,
    )
}

@Composable
private fun GroupDrawer(showGroups: () -> Any?, groups: () -> Any?, selected: () -> Any?, onSelect: (Any?) -> Any?, onHide: () -> Any?) {
    // Any result other than a true Boolean, including null, hides the drawer.
    if (showGroups() != true) return
    // Assumes a list of Destination. Each row then also requires a GroupDestination whose group is
    // a CategoryItem.
    @Suppress("UNCHECKED_CAST")
    val entries = groups() as List<Destination>
    val current = selected()
    // The requester is attached to at most the rows marked selected. If nothing is selected, it
    // goes on the first row instead.
    val first = remember { FocusRequester() }
    // A focusable popup takes key input away from the guide behind it, and a dismiss request hides
    // the drawer.
    Popup(onDismissRequest = { onHide() }, properties = PopupProperties(focusable = true)) {
        BackHandler { onHide() }
        Box(Modifier.fillMaxHeight().width(320.dp).background(MaterialTheme.colorScheme.surface).testTag("Epg.Groups")) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                itemsIndexed(entries) { index, entry ->
                    val name = ((entry as GroupDestination).group as app.domain.entities.CategoryItem).name
                    // Uses equals. If selected() matches no entry, no row gets the requester.
                    val isSelected = entry == current
                    ListItem(
                        selected = isSelected,
                        onClick = { onSelect(entry) },
                        headlineContent = { Text(name) },
                        modifier = (if (isSelected || (current == null && index == 0)) Modifier.focusRequester(first) else Modifier)
                            .testTag("Epg.Groups.$name"),
                    )
                }
            }
        }
        // Runs once, after the rows are first composed. runCatching absorbs the failure of
        // requestFocus when no row holds the requester, for example when the list is empty or the
        // selected entry is not in it.
        LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    }
}
