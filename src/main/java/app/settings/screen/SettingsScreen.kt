/*
 * Hosts the settings pages in a NavHost of their own, with SettingsController and the done
 * listener provided as composition locals so that each page can open another or finish.
 * SettingsPage lays out a page's sections in a LazyColumn. Presses and long presses launch
 * coroutines, and the focus goes back to the row last pressed. SettingItemView draws one row and
 * handles the left and right keys of step rows, and OptionSelector is the tab row that selects on
 * focus.
 */
package app.settings.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import androidx.tv.material3.ListItem
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.locals.LocalAppNavigator
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.settings.navigation.ComposableSingletons
import app.settings.navigation.Route
import app.settings.navigation.SettingsController
import app.settings.navigation.TrackingEvents
import app.settings.navigation.routeOf
import app.ui.listeners.LocalOnDoneListener
import kotlinx.coroutines.launch

/** The settings' own navigation, for the pages that open others. */
val LocalSettingsController: ProvidableCompositionLocal<SettingsController> =
    staticCompositionLocalOf { error("No SettingsController: the pages are shown inside SettingsScreen") }

/**
 * /settings: the settings pages in their own navigation, opened at [start]. Back goes to the page before, and from
 * the first page leaves the settings.
 */
@Composable
fun SettingsScreen(start: Route) {
    // Read here and handed to TrackingEvents together with the nested controller.
    val parent = LocalAppNavigator.current
    val navController = rememberNavController()
    // Remembered per navController, so the pages see the same controller and listener across
    // recompositions.
    val controller = remember(navController) { SettingsController(navController) }
    val onDone = remember(navController) { TrackingEvents(parent, navController) }
    // The start destination is the route routeOf gives, for example Playlist with id 42 gives
    // "Playlist/42". The graph is built once per controller, so a later start value does not
    // rebuild it.
    val graph = remember(navController) { navController.createGraph(routeOf(start)) { settingsPages() } }
    // Every page renders inside these providers. Reading LocalSettingsController outside them hits
    // the error default.
    CompositionLocalProvider(LocalSettingsController provides controller, LocalOnDoneListener provides onDone) {
        NavHost(navController, graph, Modifier.fillMaxSize().testTag("Settings"))
    }
}

/** Every settings page under its route; a route with an id passes it as "argument". */
private fun NavGraphBuilder.settingsPages() {
    // The route strings must match what routeOf produces: an id fills the {argument} placeholder,
    // and pages without one use their printed name.
    page("Account", ComposableSingletons.lambdaN2006917435)
    page("Playlist/{argument}", ComposableSingletons.lambdaN1057400722)
    page("PlayerPreferences", ComposableSingletons.lambda237018125)
    page("Interface", ComposableSingletons.lambda1531436972)
    page("Offers", ComposableSingletons.lambdaN1469111477)
    page("History", ComposableSingletons.lambdaN174692630)
    page("Auth", ComposableSingletons.lambda1119726217)
    page("AddPlaylist", ComposableSingletons.lambdaN1880822232)
    page("AddEpgSource", ComposableSingletons.lambdaN586403385)
    page("EpgSource/{argument}", ComposableSingletons.lambda708015462)
    page("FilterCategories/{argument}", ComposableSingletons.lambda382125272)
    page("Root", ComposableSingletons.lambda1676544119)
}

/** Registers [content], a composable lambda, as the page of [route]; being every Function(n), it is cast unchecked. */
private fun NavGraphBuilder.page(route: String, content: Any) {
    W6.h_2.X(this, route, unchecked(content))
}

/**
 * T is erased at runtime, so the cast itself never fails. A lambda of the wrong shape fails only
 * when it is called.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/**
 * A settings page: its sections one under the other, each under its title. A press runs the row's action
 * (SettingActionCoroutine), a long press its second one (SettingClickCoroutine); the first row takes the focus.
 */
@Composable
fun SettingsPage(sections: List<SettingSection>, modifier: Modifier = Modifier) {
    // Both are passed to SettingActionCoroutine with the item on each press.
    val navigator = LocalAppNavigator.current
    val controller = LocalSettingsController.current
    val scope = rememberCoroutineScope()
    // Attached only to the row whose id equals firstId.
    val first = remember { FocusRequester() }
    // Back from a page that a row opened, that row takes the focus again, while the page still lists it.
    val pressed = rememberSaveable { mutableStateOf<String?>(null) }
    // The pressed id is kept only while some section still lists it. Otherwise the first row that
    // is neither Text nor Header is used. Sections holding only headers give null, and then no row
    // requests the focus.
    val firstId = pressed.value?.takeIf { id -> sections.any { section -> section.items.any { it.id == id } } }
        ?: sections.firstNotNullOfOrNull { section -> section.items.firstOrNull { it !is SettingItem.Text && it !is SettingItem.Header } }?.id
    // Reset whenever firstId changes, so the focus waits until the new target row has been placed.
    val firstPlaced = remember(firstId) { mutableStateOf(false) }
    // The list has a fixed width of 560 dp and takes its full height.
    LazyColumn(
        modifier = modifier.fillMaxHeight().width(560.dp),
        contentPadding = PaddingValues(vertical = 32.dp, horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Section ids and row ids share one key space in this LazyColumn, and LazyColumn rejects
        // duplicate keys, so they must be unique across the page.
        sections.forEachIndexed { index, section ->
            item(key = section.id) { SettingTitleItem(index, section).Content() }
            items(section.items, key = SettingItemKeyMapper.idSelector, contentType = SettingItemKeyMapper.viewTypeSelector) { item ->
                when (item) {
                    is SettingItem.Text, is SettingItem.Header -> Text(item.title, Modifier.padding(16.dp).testTag(item.id), style = MaterialTheme.typography.bodySmall)
                    else -> SettingItemView(
                        item,
                        onClick = { pressed.value = item.id; scope.launch { SettingActionCoroutine(item, navigator, controller).run() } },
                        onLongClick = { scope.launch { SettingClickCoroutine(item).run() } },
                        modifier = if (item.id == firstId) Modifier.focusRequester(first).onPlaced { firstPlaced.value = true } else Modifier,
                    )
                }
            }
        }
    }
    // The first row (or the one pressed) takes the focus once the list has placed it.
    LaunchedEffect(firstId, firstPlaced.value) {
        // runCatching covers a requester that is no longer attached, for example when the row has
        // been scrolled out and disposed.
        if (firstPlaced.value) runCatching { first.requestFocus() }
    }
}

/** One row: its icon, title and subtitle, and what it shows at its end; a row of steps takes the left and right keys. */
@Composable
fun SettingItemView(item: SettingItem, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    // Step coroutines run in this row's scope and are cancelled if the row leaves the composition.
    val scope = rememberCoroutineScope()
    // Only Steps rows get the key handler; other rows leave left and right to focus movement.
    val steps = item as? SettingItem.Steps
    val keys = if (steps == null) Modifier else Modifier.onKeyEvent { event ->
        val forward = when (event.key) {
            // Right means forward (true) and left means back (false). Other keys return false and
            // pass on.
            Key.DirectionRight -> true
            Key.DirectionLeft -> false
            else -> return@onKeyEvent false
        }
        // A step runs only on KeyDown. Returning true consumes both KeyDown and KeyUp of left and
        // right, so they never move the focus off the row.
        if (event.type == KeyEventType.KeyDown) scope.launch { steps.onStep(forward) }
        true
    }
    // selected is always false; a row shows its state only through its trailing content.
    ListItem(
        selected = false,
        onClick = onClick,
        onLongClick = onLongClick,
        enabled = item.enabled,
        modifier = modifier.fillMaxWidth().then(keys).testTag(item.id),
        headlineContent = { Text(item.title, maxLines = 1) },
        supportingContent = item.subtitle?.let { subtitle -> { Text(subtitle, maxLines = 2) } },
        leadingContent = item.icon?.let { icon -> { SettingIconView(icon) } },
        trailingContent = when (val trailing = item.trailing) {
            // None yields a null slot, so the row reserves no trailing space.
            Trailing.None -> null
            else -> ({ TrailingView(trailing) })
        },
    )
}

@Composable
private fun SettingIconView(icon: SettingIcon) {
    // Every icon is drawn at 24 dp. Letters are uppercased, for example "a" shows as "A".
    when (icon) {
        is SettingIcon.Vector -> Image(icon.image, null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(LocalContentColor.current))
        is SettingIcon.Letter -> Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) { Text(icon.letter.uppercase()) }
        is SettingIcon.Content -> Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) { icon.content() }
    }
}

@Composable
private fun TrailingView(trailing: Trailing) {
    // Exhaustive over Trailing. Chevron and Loading are drawn at 20 dp in the current content
    // color.
    when (trailing) {
        Trailing.None -> {}
        Trailing.Chevron -> Image(Icons.Outlined.ChevronRight, null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(LocalContentColor.current))
        is Trailing.Switch -> Switch(checked = trailing.checked, onCheckedChange = null, modifier = Modifier.testTag(if (trailing.checked) "On" else "Off"))
        is Trailing.Value -> Text(trailing.text)
        Trailing.Loading -> CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        // Steps rows show the chevron pair from ChevronRowContent.
        Trailing.Steps -> ChevronRowContent()
    }
}

/**
 * A row of choices above a page's content, one of them [selected]; moving the focus onto one picks it, and the focus
 * enters the row on the selected one.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <T> OptionSelector(options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit, modifier: Modifier = Modifier) {
    // One requester per option, rebuilt when the list changes. Equal options share a single map
    // entry, and so a single requester.
    val requesters = remember(options) { options.associateWith { FocusRequester() } }
    // When focus enters the row, it goes to the selected option's requester. getValue throws if
    // selected is not among the options.
    Row(
        modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .focusProperties { enter = { requesters.getValue(selected) } }
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each option is tagged "Option." plus its toString, and is highlighted when it equals
        // selected.
        for (option in options) {
            // Gaining focus on an option that is not selected selects it, so moving left or right
            // switches tabs with no press. For example, focusing Live in InterfaceSettingsPage
            // shows the Live rows.
            ListItem(
                selected = option == selected,
                onClick = { onSelect(option) },
                headlineContent = { Text(label(option)) },
                modifier = Modifier.width(160.dp).focusRequester(requesters.getValue(option)).testTag("Option.$option")
                    .onFocusChanged { if (it.isFocused && option != selected) onSelect(option) },
            )
        }
    }
}
