/*
 * Builds the Root, Interface and History settings pages, each as a list of SettingSection handed
 * to SettingsPage. Settings come from the Kodein container through appSettings.
 * rememberSettingsChanges lets a page rebuild its rows whenever a stored preference changes. The
 * Interface page picks one of three row builders through OptionSelector and shows a key capture
 * dialog on top while a live action is being bound. The History page loads one row per content
 * type through WatchHistory and reloads all three whenever a counter is bumped after a removal or
 * a clear.
 */
package app.settings.screen

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import app.content.MediaState
import app.home2.HomeItemsOrder
import app.home3.HomeItem
import app.home3.HomeSectionType
import app.home3.KeyAction
import app.home3.KeyCode
import app.settings.ToggleSetting
import app.settings.ValueSetting
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.ui.actions.AddEntryCoroutine
import app.ui.actions.AdjustBufferCoroutine
import app.ui.actions.AdjustPositionCoroutine
import app.ui.actions.KeyCaptureDialogContent
import app.ui.actions.ProviderStateLoader
import app.ui.actions.Section
import app.ui.actions.ToggleFirstFlagCoroutine
import app.ui.actions.ToggleFlagCoroutine
import app.ui.actions.ToggleSecondFlagCoroutine
import app.ui.actions.ToggleThirdFlagCoroutine
import app.ui.compose.ComposeUtils
import com.rtx.nextv.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.Account
import app.billing.AuthRepository
import app.billing.DataSource
import app.billing.BillingListener
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Lists
import app.domain.entities.MediaItem
import app.domain.entities.PendingGroup
import app.domain.entities.ResetPlayback
import app.domain.entities.WriteResult
import app.rows.ContentRow
import app.sync.ChannelRepository2
import app.ui.actions.HistoryLoader
import billing.DataCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.billing.EntitlementStatus
import app.billing.NotPremium
import app.billing.PurchaseDenialReason
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.settings.AppSettings
import app.ui.actions.RootMenu
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

/** The app's settings, as the container gives them. */
internal fun appSettings(): AppSettings = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings

/**
 * Ticks whenever a stored setting changes: a page that builds its rows from the settings reads it, so that it is
 * built again after each change (the settings are read from the preferences, which Compose does not observe).
 */
@Composable
internal fun rememberSettingsChanges(settings: AppSettings): State<Int> {
    // The counter's value carries no meaning; readers only depend on it changing.
    val changes = remember { mutableIntStateOf(0) }
    // Keyed on settings, so a different AppSettings registers a new listener and unregisters the
    // old one. onDispose also removes the listener when the page leaves the composition.
    DisposableEffect(settings) {
        val preferences = settings.editor.preferences
        // Any key changing bumps the counter; which key changed and which preferences object
        // reported it are both ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes.intValue++ }
        // The listener stays referenced by the onDispose lambda for as long as this effect lives.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return changes
}

/**
 * The settings' first page: the root menu (RootMenu), with the playlists, the EPG sources and the account as they
 * are now. The playlists are the library's repository's (RepositoryHolder).
 * The EPG sources are the EPG repository's.
 */
@Composable
fun SettingsRootPage() {
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current
    val pages = LocalSettingsController.current
    // remember asks the container once, not on every recomposition.
    val settings = remember { appSettings() }
    // The playlists start as an empty list. If no RepositoryHolder is bound, instanceOrNull yields
    // null, nothing is collected, and the list stays empty.
    val playlists = produceState(emptyList<CatalogSpec>()) {
        KodeinInjection.getKodein().direct.instanceOrNull<RepositoryHolder>()?.observePlaylists()?.collect { value = it }
    }
    val epgSources = produceState(emptyList<EpgSource>()) {
        KodeinInjection.getKodein().direct.instance<DataSource>().getAll().collect { value = it }
    }
    val account = produceState<Account?>(null) {
        KodeinInjection.getKodein().direct.instance<AuthRepository>().authStateFlow().collect { value = it }
    }
    // Until ProviderStateLoader writes to it, the account counts as not premium for an unknown
    // reason.
    val premium = remember { mutableStateOf<EntitlementStatus>(NotPremium(PurchaseDenialReason.Unknown)) }
    // The account's purchase status (ProviderStateLoader), read again when another account signs in or out.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(account.value?.uid) { ProviderStateLoader()(premium as MediaState) }
    // RootMenu gets the State holders rather than their values. It is therefore built only when
    // context, navigator or pages change, and still sees current playlists, sources and account
    // each time it is invoked.
    val menu = remember(context, navigator, pages) { RootMenu(playlists, epgSources, context, account, premium, settings, navigator, pages) }
    // Reading value subscribes this page to the counter, so each preference change recomposes it
    // and invokes menu again. The number itself is discarded.
    rememberSettingsChanges(settings).value
    // Invoking menu builds the section list anew on every recomposition.
    SettingsPage(menu())
}

/** Interface: the Home, Live TV and VOD tabs' options, one tab at a time. */
@Composable
fun InterfaceSettingsPage() {
    val context = LocalContext.current
    val settings = remember { appSettings() }
    // The page opens on the Home tab.
    val section = remember { mutableStateOf(Section.Home) }
    // A non-null action means the key capture dialog is showing for that action. The Live rows set
    // it, and the dialog's onClose clears it.
    val capturing = remember { mutableStateOf<KeyAction?>(null) }
    // Built once from the stored home items. It supplies the row list, each row's icon, the long
    // press handler and the key modifier used on the Home tab.
    val order = remember { HomeItemsOrder(settings.homeItems) }
    @Suppress("UNCHECKED_CAST")
    val sections = Section.getEntries() as List<Section>
    rememberSettingsChanges(settings).value
    Column(Modifier.fillMaxSize()) {
        // Labels come from sectionTitle. Picking a tab writes section.value, which recomposes this
        // page with that tab's rows.
        OptionSelector(sections, section.value, { context.getString(sectionTitle(it)) }, { section.value = it })
        val rows = when (section.value) {
            Section.Home -> homeOptions(context, settings, order)
            Section.Live -> liveOptions(context, settings) { capturing.value = it }
            Section.Vod -> vodOptions(context, settings)
        }
        // Each tab shows a single section. weight(1f) gives the list the height left under the
        // selector, and order.keys is attached only while the Home tab is shown.
        SettingsPage(listOf(rows), Modifier.weight(1f).then(if (section.value == Section.Home) order.keys else Modifier))
    }
    // The dialog sits outside the Column. Clearing capturing in onClose removes it on the next
    // composition.
    capturing.value?.let { action -> KeyCaptureDialog(action, settings) { capturing.value = null } }
}

/**
 * Maps each tab to its title's string resource; the when is exhaustive, so a new Section needs a
 * branch here.
 */
private fun sectionTitle(section: Section): Int = when (section) {
    Section.Home -> R.string.home
    Section.Live -> R.string.live_tv
    Section.Vod -> R.string.vod
}

/** Home: each of the home screen's rows, shown or not, in their order ([order]: a long press moves one). */
private fun homeOptions(context: Context, settings: AppSettings, order: HomeItemsOrder): SettingSection {
    val store = settings.homeItems
    val items = order.items
    // Row ids use the section type's name, so two home items of the same type would give duplicate
    // ids.
    return SettingSection("InterfacePage.Home", context.getString(R.string.home), items.mapIndexed { index, item ->
        SettingItem.Action("InterfacePage.Home.${item.type.name}", context.getString(homeSectionTitle(item.type)), null, order.icon(item), Trailing.Switch(item.enabled), {
            // A press replaces the whole stored list with the one item's enabled flag flipped,
            // keeping its type and position. For example, if index 2 is enabled, index 2 becomes
            // HomeItem(false, type) and the other entries are copied unchanged from the items list
            // read when the rows were built.
            store.items = items.toMutableList().also { it[index] = HomeItem(!item.enabled, item.type) }
        }, { order.hold(item) })
    })
}

/**
 * Maps each home row type to its title's string resource; the when is exhaustive.
 */
private fun homeSectionTitle(type: HomeSectionType): Int = when (type) {
    HomeSectionType.TrendingMovies -> R.string.trending_movies
    HomeSectionType.TrendingSeries -> R.string.trending_series
    HomeSectionType.PendingVod -> R.string.home_section_pending_vod
    HomeSectionType.PendingChannel -> R.string.home_section_pending_channel
    HomeSectionType.RecentlyAddedMovies -> R.string.home_section_recently_added_movies
    HomeSectionType.RecentlyAddedSeries -> R.string.home_section_recently_added_series
    HomeSectionType.FavoriteVod -> R.string.my_watchlist
    HomeSectionType.LiveGroups -> R.string.home_section_live_groups
}

/**
 * Live TV: the channel list's behaviour, the zapping and auto-hide delays (the left and right keys step them by half
 * a second), and the remote's keys for the live player's actions: a press captures a key ([capture]), a long press
 * clears the binding.
 */
private fun liveOptions(context: Context, settings: AppSettings, capture: (KeyAction) -> Unit): SettingSection {
    // The live settings are read once for each build of these rows.
    val live = settings.liveUiSettings
    val rows = buildList<SettingItem> {
        add(ToggleSetting("InterfacePage.Live.hideOnClickChannel", context.getString(R.string.hide_on_channel_click), null, null, live.hideOnClickChannel, ToggleFlagCoroutine(settings, null), 0))
        add(ValueSetting("InterfacePage.Live.zappingDelay", context.getString(R.string.zapping_delay), null, live.zappingDelay, AdjustPositionCoroutine(settings, null)) { it.toString() })
        add(ValueSetting("InterfacePage.Live.autoHideDelay", context.getString(R.string.auto_hide_delay), null, live.autoHideDelay, AdjustBufferCoroutine(settings, null)) { it.toString() })
        add(SettingItem.Header("InterfacePage.Live.keys", context.getString(R.string.key_bindings)))
        // One row for each binding, in the order the bindings iterate. The id carries the action's
        // name, so each action has one row.
        for ((action, key) in live.keyBindings) {
            // The subtitle is the bound key's label from ComposeUtils.keyLabel. The long press
            // coroutine is given the current action and key pair together with settings.
            add(SettingItem.Action(
                "InterfacePage.Live.key.${action.name}", context.getString(keyActionTitle(action)), ComposeUtils.keyLabel(context, key), null, Trailing.Chevron,
                { capture(action) },
                AddEntryCoroutine(settings, java.util.AbstractMap.SimpleEntry(action, key), null) as suspend () -> Unit,
            ))
        }
    }
    // The Live tab's rows: one toggle, two stepped values, a header, then the key bindings.
    return SettingSection("InterfacePage.Live", context.getString(R.string.live_tv), rows)
}

/**
 * Shared with KeyCaptureDialog, which puts the same title into its prompt.
 */
internal fun keyActionTitle(action: KeyAction): Int = when (action) {
    KeyAction.TopPane -> R.string.key_action_top_pane
    KeyAction.BottomPane -> R.string.key_action_bottom_pane
    KeyAction.Explorer -> R.string.key_action_explorer
    KeyAction.Details -> R.string.key_action_details
    KeyAction.Grid -> R.string.key_action_grid
    KeyAction.ChannelPlus -> R.string.key_action_channel_plus
    KeyAction.ChannelMinus -> R.string.key_action_channel_minus
}

/** VOD: what a movie's or a series' page shows (the flags of VodSettings). */
private fun vodOptions(context: Context, settings: AppSettings): SettingSection {
    val vod = settings.vodSettings
    // Three toggles with fixed ids, each showing one VodSettings flag and handing the change to
    // its own coroutine.
    return SettingSection("InterfacePage.Vod", context.getString(R.string.vod), listOf(
        ToggleSetting("InterfacePage.Vod.actors", context.getString(R.string.actors), null, null, vod.actors, ToggleFirstFlagCoroutine(settings, null), 0),
        ToggleSetting("InterfacePage.Vod.recommendations", context.getString(R.string.recommendations), null, null, vod.recommendations, ToggleSecondFlagCoroutine(settings, null), 0),
        ToggleSetting("InterfacePage.Vod.similar", context.getString(R.string.similar_content), null, null, vod.similar, ToggleThirdFlagCoroutine(settings, null), 0),
    ))
}

/**
 * The dialog that binds a remote key to [action] (KeyCaptureDialogContent): the first key pressed is captured, then
 * OK keeps it in the live settings' key bindings; Back leaves the binding as it was.
 */
@Composable
private fun KeyCaptureDialog(action: KeyAction, settings: AppSettings, onClose: () -> Unit) {
    val context = LocalContext.current
    // Null until the first KeyDown is captured. After that, key events pass through to the
    // dialog's buttons.
    val pendingKey = remember { mutableStateOf<KeyCode?>(null) }
    // True while the dialog is capturing. KeyCaptureDialogContent's callback sets it to false to
    // close the dialog.
    val capturing = remember { mutableStateOf(true) }
    // The prompt is formatted once with the action's title and passed as state to
    // KeyCaptureDialogContent.
    val captureText = remember { mutableStateOf(context.getString(R.string.press_the_key_for, context.getString(keyActionTitle(action)))) }
    // Closing goes through this effect, so onClose runs after the composition in which capturing
    // turned false.
    LaunchedEffect(capturing.value) {
        if (!capturing.value) onClose()
    }
    // The dialog holds the focus while it captures, so that the keys come to it.
    val focus = remember { FocusRequester() }
    // requestFocus throws if the requester is not yet attached. So the focus is requested only
    // once the Box has been placed, and inside runCatching.
    val placed = remember { mutableStateOf(false) }
    LaunchedEffect(placed.value) {
        if (placed.value) runCatching { focus.requestFocus() }
    }
    // Dismissing the dialog calls onClose directly and writes no binding.
    Dialog(onDismissRequest = onClose) {
        // focusRequester comes before focusable so that the requester targets this focusable node.
        Box(
            Modifier.testTag("Dialog.KeyCapture").focusRequester(focus).onPlaced { placed.value = true }.focusable().onPreviewKeyEvent { event ->
                val native = event.nativeKeyEvent
                // Returning false lets the event go on. Back is never captured, so it still
                // dismisses the dialog, and once a key is held every event reaches the buttons.
                if (pendingKey.value != null || native.keyCode == android.view.KeyEvent.KEYCODE_BACK) return@onPreviewKeyEvent false
                // Before a capture, every other event is consumed, but only a KeyDown is recorded,
                // together with the native long press flag. The KeyUp of that same press arrives
                // with pendingKey set and passes through.
                if (event.type == KeyEventType.KeyDown) pendingKey.value = KeyCode(native.keyCode, native.isLongPress)
                true
            },
        ) {
            // Once a key is captured, the focus goes on to the buttons.
            val focusManager = LocalFocusManager.current
            // When a key is captured, the focus moves forward out of the Box so the buttons can be
            // reached.
            LaunchedEffect(pendingKey.value) {
                if (pendingKey.value != null) focusManager.moveFocus(FocusDirection.Next)
            }
            Surface(shape = MaterialTheme.shapes.medium) {
                // The callback receives the capturing state and the chosen key. A null key leaves
                // the bindings as they were.
                KeyCaptureDialogContent(context, captureText, pendingKey, capturing) { capturingState, key ->
                    if (key != null) settings.liveUiSettings.keyBindings = settings.liveUiSettings.keyBindings + (action to key)
                    // Setting this to false triggers the effect above, which calls onClose.
                    capturingState.value = false
                }
            }
        }
    }
}

/**
 * History: the live channels, movies and series watched, most recent first, a row each (HistoryLoader); a press on
 * one takes it out of the history, the last row of a section clears that section.
 */
@Composable
fun HistorySettingsPage() {
    val context = LocalContext.current
    // Bumped after each removal or clear. Its change re-keys the loading effect, which reloads all
    // three types.
    val changes = remember { mutableIntStateOf(0) }
    // One state per content type, in the order Live, Movies, Series, which is also the order of
    // the sections. Each state is null until its type has loaded.
    val rows = remember { listOf(ContentType.Live, ContentType.Movies, ContentType.Series).map { it to mutableStateOf<Any?>(null) } }
    // The types load one after another, each repository read running on the IO dispatcher.
    LaunchedEffect(changes.intValue) {
        for ((type, output) in rows) {
            val items = withContext(Dispatchers.IO) { WatchHistory.list(type) }
            // HistoryLoader is built with the type's output state and invoked with the loaded
            // items. That output is then read below as a list of ContentRow.
            @Suppress("UNCHECKED_CAST")
            (HistoryLoader(output, type, null) as suspend (Any?) -> Any?)(items)
        }
    }
    // A type whose state is still null gives no section, so sections appear as their types finish
    // loading. single() expects exactly one ContentRow per type.
    val sections = rows.mapNotNull { (type, output) ->
        @Suppress("UNCHECKED_CAST")
        val row = (output.value as List<ContentRow>?)?.single() ?: return@mapNotNull null
        // Row ids are the row key plus the position, with a final clear row. For example, key K
        // with three items gives K.0, K.1, K.2 and K.clear. After a removal the positions, and so
        // the ids, shift.
        SettingSection(row.key, row.title, row.items.mapIndexed { index, item ->
            SettingItem.Action("${row.key}.$index", WatchHistory.title(item), context.getString(R.string.remove_from_history), null, Trailing.None, {
                // The removal runs on IO, then the counter bump reloads the page.
                withContext(Dispatchers.IO) { WatchHistory.remove(type, item) }
                changes.intValue++
            })
        } + SettingItem.Action("${row.key}.clear", context.getString(R.string.clear_history), null, null, Trailing.None, {
            // The clear runs on IO, then the counter bump reloads the page.
            withContext(Dispatchers.IO) { WatchHistory.clear(type) }
            changes.intValue++
        }))
    }
    // While no type has loaded, the page gets an empty section list.
    SettingsPage(sections)
}

/** The watch history in the library: a content type's items watched, one taken out, all cleared. */
private object WatchHistory {
    /**
     * Passed as the count argument of every getItems call below.
     */
    private const val MAX_ITEMS = 50

    suspend fun list(type: ContentType): List<Any?> {
        // The same PendingGroup of the type is the query for all three repositories.
        val group = PendingGroup(type)
        // Each content type reads its own repository from the container.
        val page = when (type) {
            ContentType.Live -> KodeinInjection.inject<ProviderSource>().getItems(group, MAX_ITEMS, false)
            ContentType.Movies -> KodeinInjection.inject<BillingListener>().getItems(group, MAX_ITEMS, false)
            ContentType.Series -> KodeinInjection.inject<LocalSourceAccess>().getItems(group, MAX_ITEMS, false)
        }
        // The page result is cast to WriteResult and copied into a list.
        return Lists.toArrayList(page as WriteResult)
    }

    suspend fun remove(type: ContentType, item: Any?) {
        // A removal updates the item with a ResetPlayback carrying CategoryKey.EMPTY; no delete
        // call is made.
        val reset = ResetPlayback(CategoryKey.EMPTY)
        when (type) {
            // Live removal needs the ProviderSource to be a ChannelRepository2 and the item to be
            // a Channel. Movies and Series need a MediaItem. Any other item throws
            // ClassCastException.
            ContentType.Live -> (KodeinInjection.inject<ProviderSource>() as ChannelRepository2).updateItem((item as Channel).identifier, reset)
            ContentType.Movies -> KodeinInjection.inject<BillingListener>().update((item as MediaItem).identifier, reset)
            ContentType.Series -> KodeinInjection.inject<LocalSourceAccess>().update((item as MediaItem).identifier, reset)
        }
    }

    /**
     * Clears the whole type through DataCleaner; the page's clear row calls it.
     */
    suspend fun clear(type: ContentType) = KodeinInjection.inject<DataCleaner>().cleanup(type)

    /**
     * Channels show their name and media items their provider name. Anything else falls back to
     * toString, so a null item shows as "null".
     */
    fun title(item: Any?): String = when (item) {
        is Channel -> item.name
        is MediaItem -> item.name.providerName
        else -> item.toString()
    }
}
