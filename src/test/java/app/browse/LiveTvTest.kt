package app.browse

import android.os.Looper
import app.epgsources.Guides
import app.sync.Library
import fr.selleren.database.tables.RealmPlaylist
import java.io.File
import android.view.KeyEvent
import app.billing.BillingService
import app.billing.CredentialsValidator
import app.billing.GroupRepository
import app.billing.ProductObserver
import app.billing.ProviderSource
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.billing.XtreamCredentials
import app.billing.ChannelSource
import app.domain.entities.PendingGroup
import app.data.loadChannels
import app.domain.entities.CatalogSpec
import app.domain.entities.AddChannel
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.ReplaceChannels
import app.domain.entities.NewGroup
import app.domain.entities.UserGroup
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.EpgPreferences
import app.domain.entities.FavoriteUpdate
import app.domain.entities.NotSynced
import app.domain.entities.RefreshPreferences
import app.domain.entities.Xtream
import app.epg.StartedApp
import app.home3.KeyAction
import app.home3.KeyCode
import app.home3.PlayerEngine
import app.home3.PlayerState
import app.settings.AppSettings
import app.epg.bindPlaylist
import app.sync.ChannelRepository2
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import fr.selleren.atv.foundation.TvWindow
import io.ktor.http.Url
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xtream.XtreamServer

/**
 * The Live TV tab as a user has it, with a playlist imported from the Xtream stand-in into the library: the
 * groups and the channels of the group in focus, a channel opening in the live player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvTest : StartedApp() {
    /** Imports the stand-in's live categories and channels into the library, as the playlist's refresh does; it serves [files]. */
    private fun importPlaylist(vararg files: File): CatalogSpec = runBlocking {
        val catalog = CATALOG.trim().removeSuffix("}") + """, "files": {${files.joinToString(",") { "\"${it.name}\": \"${it.path}\"" }}}}"""
        val server = XtreamServer(kotlinx.serialization.json.Json.parseToJsonElement(catalog) as kotlinx.serialization.json.JsonObject).also { closing += it; server = it }
        val xtream = di.instance<CredentialsValidator>(tag = ProviderType.Xtream)
            .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret"))) as Xtream
        val spec = CatalogSpec("p1", "Stand-in", xtream, RefreshPreferences(true, true, true, 0L, null), EpgPreferences(null), NotSynced.INSTANCE, true)
        @Suppress("UNCHECKED_CAST")
        val categories = di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(spec) as List<CategoryItem>
        (di.instance<BillingService>() as RealmSyncRepository).saveList(categories)
        val live = di.instance<StreamSourceProvider>(tag = ProviderType.Xtream)
        (di.instance<ProviderSource>() as ChannelRepository2).importFrom(live.fetchPageFor(spec, live.fetchPage(spec) as CatalogSource) as ProductObserver)
        spec
    }

    private lateinit var server: XtreamServer

    private val groups get() = di.instance<GroupRepository>()

    /** The window on the Live TV tab, its first group, [first], in focus. */
    private fun liveTab(first: String): TvWindow {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        assertTrue(window.focus("Root.Tabs.Live", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("the groups show", window.waitFor { "Live.Group.$first" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue("the first group takes the focus", window.waitFor { "Live.Group.$first" in it.focused })
        return window
    }

    /** The window on /live, News 24 chosen in the Live TV tab's Recently added group. */
    private fun playNews24(): TvWindow {
        val window = liveTab("Recently added")
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.focus("Live.Channel.News 24", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Live.Playing.News 24" in it.tags })
        return window
    }

    private val channels = { screen: TvWindow.Screen -> screen.tags.filter { it.startsWith("Live.Channel.") } }

    private fun key(id: Long) = CategoryKey("p1", CategoryId(id))

    /** The user groups, and the names of each one's channels in their order. */
    private fun userGroups(): Map<String, List<String>> = runBlocking {
        groups.loadGroups(null, false).getOrThrow().filterIsInstance<UserGroup>().associate { group ->
            group.name to ((groups as ChannelSource).loadChannels(group).getOrThrow().map { it.name })
        }
    }

    @Test
    fun theGroupsAndTheChannelsOfTheGroupInFocus() {
        bindPlaylist(importPlaylist())
        runBlocking { groups.updateChannel(key(102), FavoriteUpdate(true)).getOrThrow() }
        val window = liveTab("My watchlist")
        assertTrue(window.waitFor { channels(it) == listOf("Live.Channel.News 25") })
        // Down to the next group: its channels replace the list.
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(window.waitFor { "Live.Group.Recently added" in it.focused })
        assertTrue(window.waitFor { channels(it) == listOf("Live.Channel.News 24", "Live.Channel.News 25", "Live.Channel.Sport 1") })
        // Right to the channels, up to the first; OK opens the channel in the live player, over the root screen.
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.focus("Live.Channel.News 24", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the root screen leaves", window.waitFor { "Live" !in it.tags })
    }

    /** A channel chosen in the tab plays in /live and is recently watched; Down and Up zap through its group. */
    @Test
    fun aChannelPlaysAndZaps() {
        bindPlaylist(importPlaylist())
        val window = playNews24()
        val recent = { runBlocking { (groups as ChannelSource).loadChannels(PendingGroup(ContentType.Live)).getOrThrow().map { it.name } } }
        assertTrue("its stream set, it is watched", window.waitFor { recent() == listOf("News 24") })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(window.waitFor { "Live.Playing.News 25" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(window.waitFor { "Live.Playing.News 24" in it.tags })
    }

    /** Keys remapped in the live settings do their actions on /live: Page down to the next channel, Page up to the previous. */
    @Test
    fun aRemappedKeyDoesItsAction() {
        bindPlaylist(importPlaylist())
        val live = (di.instance<PlayerState>() as AppSettings).liveUiSettings
        live.keyBindings = live.keyBindings + mapOf(
            KeyAction.ChannelPlus to KeyCode(KeyEvent.KEYCODE_PAGE_DOWN, false),
            KeyAction.ChannelMinus to KeyCode(KeyEvent.KEYCODE_PAGE_UP, false),
        )
        val window = playNews24()
        window.press(KeyEvent.KEYCODE_PAGE_DOWN)
        assertTrue(window.waitFor { "Live.Playing.News 25" in it.tags })
        window.press(KeyEvent.KEYCODE_PAGE_UP)
        assertTrue(window.waitFor { "Live.Playing.News 24" in it.tags })
    }

    /**
     * The details key (Right) opens the channel's details pane on its information; two tabs on, its programmes from
     * the playlist's guide, the past one to replay (the channel keeps a day), the next one not; Back closes the pane.
     */
    @Test
    fun theDetailsPaneShowsTheChannelsInformationAndProgrammes() {
        val hour = Guides.hour
        val guide = Guides.guide("live.xml.gz", Guides.programme("news24", hour - 3600, hour, "Earlier news"), Guides.programme("news24", hour + 3600, hour + 7200, "Later news"))
        bindPlaylist(importPlaylist(guide))
        Library.write { copyToRealm(RealmPlaylist().apply { uuid = "p1"; epgSource = "src1" }) }
        Guides.read(server, guide)
        val window = playNews24()
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { "Live.Details" in it.tags && "RightPane.Info" in it.tags && "1 · Recently added" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { "RightPane.Programme.Earlier news.Replay" in it.tags && "RightPane.Programme.Later news" in it.tags })
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "Live.Details" !in it.tags && "Live.Playing.News 24" in it.tags })
    }

    /**
     * Without premium, the live TV watched is counted while it plays, ten seconds at a time, on top of what was
     * counted before; an hour past, and a minute later, the player stops and premium is offered, "Know more" leading to
     * the premium page.
     */
    @Test
    fun theFreeLiveTimeEndsInTheUpsell() {
        bindPlaylist(importPlaylist())
        val clock = CoroutineClock().also { closing += it }
        val settings = di.instance<PlayerState>() as AppSettings
        // The mpv engine, whose stand-in plays by the main looper's clock, which stays while the watcher's moves.
        settings.live.player = PlayerEngine.Mpv
        val window = liveTab("Recently added")
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.focus("Live.Channel.News 24", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Live.State.Playing" in it.tags })
        // 59 minutes watched in earlier sessions.
        settings.storage().longs.put(3540, "c_l_w_t")
        val end = System.currentTimeMillis() + 30_000
        // The clock moved ten seconds at a time, until the watcher has counted past the hour.
        while (settings.watchedDuration() <= 1.hours) {
            check(System.currentTimeMillis() < end) { "counted ${settings.watchedDuration()}: ${window.screen().tags}" }
            val counted = settings.watchedDuration()
            clock.advance(10_000)
            val wait = System.currentTimeMillis() + 200
            while (settings.watchedDuration() == counted && System.currentTimeMillis() < wait) {
                // What falls due on the main thread runs; its clock stays.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(2)
            }
        }
        assertEquals(3610.seconds, settings.watchedDuration())
        assertTrue("still playing", "Live.State.Playing" in window.screen().tags && "Dialog.Confirmation" !in window.screen().tags)
        // A minute later.
        assertTrue(window.waitFor { clock.advance(60_000); "Dialog.Confirmation" in it.tags })
        val screen = window.screen()
        assertTrue(screen.texts.toString(), "Your free live TV time is over. Go premium to keep watching." in screen.texts)
        assertTrue("the player stopped", "Live.State.Stopped" in screen.tags)
        clock.close()
        // "Know more": the premium page, its offers listed.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Confirmation" !in it.tags && "NexTvPlus.Offers.nextv_plus_monthly" in it.tags })
    }

    /**
     * A long press on a channel opens its menu, which adds it to a new group (an empty name creates none) or to one
     * of my groups, and takes it out again.
     */
    @Test
    fun theChannelMenuAddsToANewGroupAndRemoves() {
        importPlaylist()
        val window = liveTab("Recently added")
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.focus("Live.Channel.News 24", KeyEvent.KEYCODE_DPAD_UP))
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the menu shows", window.waitFor { "Dialog.Channel.Watchlist" in it.focused })
        assertTrue(window.focus("Dialog.Channel.AddToGroup", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("with no group yet, the picker offers to create one", window.waitFor { "Dialog.Channel.CreateGroup" in it.focused })
        // A name left empty creates no group.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Input.Text" in it.focused })
        assertTrue(window.focus("OK", KeyEvent.KEYCODE_TAB))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Channel.CreateGroup" in it.focused })
        assertEquals(emptyMap<String, List<String>>(), userGroups())
        // A name creates the group with the channel, and the picker closes.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Input.Text" in it.focused })
        window.type("Kids")
        assertTrue(window.focus("OK", KeyEvent.KEYCODE_TAB))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("back to the menu", window.waitFor { "Dialog.Channel.AddToGroup" in it.tags && "Dialog.Channel.CreateGroup" !in it.tags })
        assertEquals(mapOf("Kids" to listOf("News 24")), userGroups())
        window.press(KeyEvent.KEYCODE_BACK)
        // The next channel added to the group, now listed in the picker with its count.
        assertTrue(window.waitFor { "Dialog.Channel" !in it.tags })
        assertTrue(window.focus("Live.Channel.News 25", KeyEvent.KEYCODE_DPAD_DOWN))
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.select("Dialog.Channel.AddToGroup", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "1 Channels" in it.texts })
        assertTrue(window.focus("Dialog.Channel.CreateGroup", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.focus("Dialog.Channel.Group.Kids", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("back to the menu", window.waitFor { "Dialog.Channel.AddToGroup" in it.tags && "Dialog.Channel.CreateGroup" !in it.tags })
        assertEquals(mapOf("Kids" to listOf("News 24", "News 25")), userGroups())
        assertTrue(window.select("Dialog.Channel.AddToGroup", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "2 Channels" in it.texts })
        window.press(KeyEvent.KEYCODE_BACK)
        window.press(KeyEvent.KEYCODE_BACK)
        // The new group shows, the channels in it.
        assertTrue(window.waitFor { "Dialog.Channel" !in it.tags && "Live.Group.Kids" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(window.focus("Live.Group.Kids", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { channels(it) == listOf("Live.Channel.News 24", "Live.Channel.News 25") })
        // Taken out of the group from its menu, it leaves the group's list.
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.focus("Live.Channel.News 24", KeyEvent.KEYCODE_DPAD_UP))
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Channel.Watchlist" in it.focused })
        assertTrue(window.focus("Dialog.Channel.RemoveFromGroup", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Channel" !in it.tags && channels(it) == listOf("Live.Channel.News 25") })
        assertEquals(mapOf("Kids" to listOf("News 25")), userGroups())
    }

    /** A long press on one of my groups opens its page, where its channels are moved and taken out and the group deleted. */
    @Test
    fun aGroupsPageReordersRemovesAndDeletes() {
        importPlaylist()
        runBlocking {
            val channels = listOf(101L, 102L, 103L).map { (groups as ChannelSource).loadChannels(CategoryItem(key(if (it == 103L) 2 else 1), ContentType.Live, "", false)).getOrThrow().first { c -> c.identifier == key(it) } }
            groups.updateGroup(UserGroup(0, "g1", "Kids"), NewGroup(UserGroup(0, "g1", "Kids"), channels)).getOrThrow()
        }
        fun groupPage(): TvWindow = liveTab("Recently added").also { window ->
            assertTrue(window.focus("Live.Group.Kids", KeyEvent.KEYCODE_DPAD_DOWN))
            window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue("the page shows", window.waitFor { "Group.Tab.Channels" in it.focused && "Group.Channel.Sport 1" in it.tags })
        }
        var window = groupPage()
        // News 25 moves up one place; OK keeps the order.
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(window.focus("Group.Channel.News 24.Move", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(window.focus("Group.Channel.News 25.Move", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.press(KeyEvent.KEYCODE_DPAD_UP)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { userGroups() == mapOf("Kids" to listOf("News 25", "News 24", "Sport 1")) })
        // The order stays after a restart.
        window.close()
        window = groupPage()
        val listed = { screen: TvWindow.Screen -> screen.tags.filter { it.startsWith("Group.Channel.") && it.count { c -> c == '.' } == 2 } }
        assertEquals(listOf("Group.Channel.News 25", "Group.Channel.News 24", "Group.Channel.Sport 1"), listed(window.screen()))
        // News 25 taken out.
        assertTrue(window.focus("Group.Channel.News 25.Remove", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Group.Channel.News 25" !in it.tags })
        assertEquals(mapOf("Kids" to listOf("News 24", "Sport 1")), userGroups())
        // The group deleted from its information tab: the page closes and the group leaves the list.
        assertTrue(window.focus("Group.Tab.Channels", KeyEvent.KEYCODE_DPAD_UP))
        assertTrue(window.focus("Group.Tab.Info", KeyEvent.KEYCODE_DPAD_LEFT))
        assertTrue(window.focus("Group.Delete", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Group" !in it.tags && "Live.Group.Recently added" in it.tags && "Live.Group.Kids" !in it.tags })
        assertEquals(emptyMap<String, List<String>>(), userGroups())
    }

    /** A channel added again to a group is listed once, last; the group's count leaves out the channels taken out. */
    @Test
    fun aChannelAddedAgainIsListedOnce() = runBlocking {
        importPlaylist()
        val live = groups as ChannelSource
        fun channel(id: Long, category: Long) = runBlocking { live.loadChannels(CategoryItem(key(category), ContentType.Live, "", false)).getOrThrow().first { it.identifier == key(id) } }
        val kids = UserGroup(0, "g1", "Kids")
        groups.updateGroup(kids, NewGroup(kids, listOf(channel(103, 2), channel(101, 1), channel(102, 1)))).getOrThrow()
        groups.updateGroup(kids, AddChannel(key(103))).getOrThrow()
        assertEquals(listOf("News 24", "News 25", "Sport 1"), userGroups()["Kids"])
        groups.updateGroup(kids, ReplaceChannels(listOf(key(102), key(101)))).getOrThrow()
        assertEquals(2, groups.loadGroups(null, false).getOrThrow().filterIsInstance<UserGroup>().single().channelCount)
    }

    /** The favorites group lists the favorite channels, last favorite first, and goes once it is empty. */
    @Test
    fun theFavoritesGroup() = runBlocking {
        importPlaylist()
        suspend fun favorites() = groups.loadGroups(null, false).getOrThrow().filterIsInstance<Favorites>().singleOrNull()
        assertEquals(null, favorites())
        groups.updateChannel(key(101), FavoriteUpdate(true)).getOrThrow()
        // The next favorite a millisecond later at least: the order is by the time each became one.
        val first = System.currentTimeMillis()
        while (System.currentTimeMillis() == first) Thread.sleep(1)
        groups.updateChannel(key(103), FavoriteUpdate(true)).getOrThrow()
        val group = favorites()!!
        assertEquals(2L, group.count)
        assertEquals(listOf("Sport 1", "News 24"), (groups as ChannelSource).loadChannels(group).getOrThrow().map { it.name })
        groups.updateChannel(key(101), FavoriteUpdate(false)).getOrThrow()
        groups.updateChannel(key(103), FavoriteUpdate(false)).getOrThrow()
        assertEquals(null, favorites())
    }

    private companion object {
        val CATALOG = """
            {"username": "demo", "password": "secret",
             "categories": {"live": [{"id": 1, "name": "News"}, {"id": 2, "name": "Sport"}]},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1, "icon": "http://127.0.0.1:9/none.png", "epg_id": "news24", "archive_days": 1},
                      {"id": 102, "num": 2, "name": "News 25", "category_id": 1},
                      {"id": 103, "num": 3, "name": "Sport 1", "category_id": 2}]}
        """
    }
}
