package app.home2

import android.view.KeyEvent
import app.billing.BillingListener
import app.billing.ProviderSource
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Playback
import app.domain.entities.SavePlayback
import app.epg.EpgRepository
import app.epg.endApp
import app.injection.KodeinInjection
import app.sync.ChannelRepository2
import fr.selleren.atv.foundation.TvWindow
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import io.realm.kotlin.ext.realmDictionaryOf
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Home tab as a user has it, with a playlist added against the stand-in Xtream server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    private fun key(id: Long) = CategoryKey("p1", CategoryId(id))

    @Test
    fun homeShowsTheLibrarysRowsAndGroupsAndOpensWhatIsChosen() {
        closing += StandInPlaylist(CATALOG)
        // A group of the user's, as the groups screen keeps it.
        runBlocking {
            KodeinInjection.inject<EpgRepository>().mainRealm.await().write {
                copyToRealm(RealmGroup().apply {
                    id = "g1"
                    name = "Sports"
                    channels = realmDictionaryOf("p1#102" to RealmGroupItem().apply { index = 0 })
                })
            }
        }
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        assertTrue("the latest movies and series show", window.waitFor { "Home.Row.latest_movies" in it.tags && "Card.A film" in it.tags && "Card.A show" in it.tags })
        assertFalse("nothing is being watched yet", "Home.Row.pending_movies" in window.screen().tags)

        // Watching a movie and a channel, as the player saves where they were left.
        runBlocking {
            val watched = Playback(Clock.System.now(), 30.minutes, 90.minutes)
            KodeinInjection.inject<BillingListener>().update(key(201), SavePlayback(key(201), watched))
            (KodeinInjection.inject<ProviderSource>() as ChannelRepository2).updateItem(key(101), SavePlayback(key(101), watched))
        }
        // Choosing the movie opens its details; back on Home, it is in continue watching, with the channel.
        // Down from the tabs leads into the drawer, right from there to the newest movie.
        assertTrue(window.focus("Home.Drawer.Home", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.focus("Card.B film", KeyEvent.KEYCODE_DPAD_RIGHT))
        // Held, the movie opens the VOD menu; Back closes it.
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the VOD menu shows", window.waitFor { "VodMenu" in it.tags })
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "VodMenu" !in it.tags && "Card.B film" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the details route replaces the root screen", window.waitFor { "Home" !in it.tags })
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "Home.Row.pending_movies" in it.tags && "Home.Row.live_recent" in it.tags && "Card.News 24" in it.tags })
        assertTrue("the focus is back in the rows", window.waitFor { it.focused.any { tag -> tag.startsWith("Card.") } })

        // The drawer lists the user's group; choosing it shows its channels.
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(window.select("Home.Drawer.Sports", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "Home.Group" in it.tags && "Card.News 25" in it.tags && "Home.Rows" !in it.tags })
    }

    companion object {
        val CATALOG = """
            {"username": "demo", "password": "secret",
             "categories": {"live": [{"id": 1, "name": "News"}], "movie": [{"id": 2, "name": "Films"}], "series": [{"id": 3, "name": "Shows"}]},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1}, {"id": 102, "num": 2, "name": "News 25", "category_id": 1}],
             "movies": [{"id": 201, "name": "A film", "category_id": 2, "extension": "mp4", "added": 1700000000},
                        {"id": 202, "name": "B film", "category_id": 2, "extension": "mp4", "added": 1700000100}],
             "series": [{"id": 301, "name": "A show", "category_id": 3,
                         "episodes": [{"id": 3001, "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4"}]}]}
        """
    }
}
