package app.sync2

import android.content.Context
import app.billing.AuthRepository
import app.billing.CreatePlaylist
import app.billing.CredentialsValidator
import app.billing.EventSource
import app.billing.ProviderSource
import app.billing.ProviderType
import app.billing.RefreshSchedulerHolder
import app.billing.ReplayRepository
import app.billing.RepositoryHolder
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.EpgPreferences
import app.domain.entities.FavoriteUpdate
import app.domain.entities.Favorites
import app.domain.entities.LinkedToAccount
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.domain.entities.WriteResult
import app.epg.AppDatabases
import app.epgsources.Guides
import app.injection.KodeinInjection
import app.sync.ChannelRepository2
import app.tasks.TaskScheduler
import app.ui.actions.UserTopic
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import domain.download.EmailPassword
import fr.selleren.atv.foundation.TvWindow
import io.ktor.http.Url
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import xtream.XtreamServer

/** The library's favorites go up to the cloud and come back, from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudSyncTest {
    private val backend = BackendServer("the-key")
    private val xtream = XtreamServer(Json.parseToJsonElement(CATALOG) as JsonObject)
    private val accounts get() = KodeinInjection.inject<AuthRepository>()
    private val playlists get() = KodeinInjection.di.direct.instance<RepositoryHolder>() as EventSource
    private val email = "sync-${UUID.randomUUID()}@example.org"

    @Before
    fun signedOut() {
        System.setProperty("backend.url", backend.url)
        System.setProperty("backend.key", "the-key")
        runBlocking { accounts.signOut() }
    }

    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() {
        closing.forEach { it.close() }
        runBlocking { accounts.signOut() }
        listOf("backend.url", "backend.key").forEach(System::clearProperty)
        Guides.stopWork()
        xtream.close()
        backend.close()
        AppDatabases.close()
    }

    /** Signs in by email, the account's claims set to [syncEnabled] first. */
    private fun signIn(syncEnabled: Boolean) = runBlocking {
        val uid = accounts.signIn(EmailPassword(email, "secret1")).getOrThrow().uid!!
        FirebaseAuth.getInstance().setCustomUserClaims(uid, mapOf("sync_enabled" to syncEnabled))
        accounts.signOut()
        accounts.signIn(EmailPassword(email, "secret1")).getOrThrow()
    }

    /** An Xtream playlist at the stand-in, stored as the app stores a new one (linked to no account). */
    private fun TvWindow.addPlaylist(): CatalogSpec = runBlocking {
        KodeinInjection.di.direct.instance<TaskScheduler>()
        val works = RuntimeEnvironment.getApplication().getSharedPreferences("works", Context.MODE_PRIVATE)
        assertTrue(waitFor { works.getBoolean("initialized", false) })
        val provider = KodeinInjection.di.direct.instance<CredentialsValidator>(tag = ProviderType.Xtream)
            .validate(XtreamCredentials(Url("${xtream.url}?username=demo&password=secret"))) as Playable
        val spec = CatalogSpec("home", "Home", provider, RefreshPreferences(true, true, true, Aa.b_2.unbox(2.days), Instant.fromEpochMilliseconds(0)), EpgPreferences(null), NotSynced.INSTANCE, false)
        playlists.loadPlaylist(spec.id, CreatePlaylist(spec), false).getOrThrow()
    }

    /** The names of the favorite channels in the library. */
    private fun favoriteChannels(): List<String> = runBlocking {
        val table = KodeinInjection.di.direct.instance<ProviderSource>() as ChannelRepository2
        (table.getItems(Favorites(ContentType.Live), 50, false) as WriteResult).let { page -> List(page.size()) { (page.get(it) as Channel).name } }
    }

    /** The names of [spec]'s live channels in the library. */
    private fun channels(spec: CatalogSpec): List<String> = runBlocking {
        val table = KodeinInjection.di.direct.instance<ProviderSource>() as ChannelRepository2
        table.getSections(spec, false).filterIsInstance<CategoryItem>().flatMap { category ->
            (table.getItems(category, 100, false) as WriteResult).let { items -> List(items.size()) { (items.get(it) as Channel).name } }
        }
    }

    /** The cloud data of the signed-in account, as the backend answers it. */
    private fun cloud(): String {
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).token
        return (URL("${backend.url}sync/user").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            inputStream.bufferedReader().readText().also { disconnect() }
        }
    }

    @Test
    fun aFavoriteGoesUpAndComesBackToAFreshLibrary() {
        // The playlist shown spins its button while it refreshes under the window. Unpaused, Robolectric's choreographer
        // moves the clock on by a frame at each frame asked for, so the spinner ran the clock on past WorkManager's
        // 90-minute limit for a worker, which stopped the refresh: here frames wait for the clock, as on a device.
        ShadowChoreographer.setPaused(true)
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        signIn(syncEnabled = true)
        val playlist = window.addPlaylist()
        assertTrue("the channels are loaded", window.waitFor { channels(playlist).size == 2 })
        // My account's cloud switch: the playlist is linked to the account and goes up.
        val sync = KodeinInjection.inject<RefreshSchedulerHolder>()
        assertEquals(true, runBlocking { sync.requestSync(true) }.getOrThrow())
        assertTrue(runBlocking { playlists.getPlaylists() }.single().syncData is LinkedToAccount)
        assertTrue("the playlist is in the cloud", window.waitFor { "\"id\":\"home\"" in cloud() })

        // A channel made a favorite goes up after the write.
        val live = KodeinInjection.di.direct.instance<ReplayRepository>()
        runBlocking { live.updateChannel(CategoryKey(playlist.id, CategoryId(101)), FavoriteUpdate(true)) }.getOrThrow()
        assertTrue("the favorite is in the cloud", window.waitFor { Regex("\"contentId\":101").containsMatchIn(cloud()) })

        // A fresh library (the playlist deleted with its channels), then a new sign-in: both come back.
        runBlocking { accounts.signOut() }
        runBlocking { playlists.syncPlaylist(playlist.id) }.getOrThrow()
        assertTrue(runBlocking { playlists.getPlaylists() }.isEmpty())
        runBlocking { accounts.signIn(EmailPassword(email, "secret1")) }.getOrThrow()
        assertTrue("the playlist comes back", window.waitFor { runBlocking { playlists.getPlaylists() }.any { it.id == "home" && it.syncData is LinkedToAccount } })
        assertTrue("the favorite comes back", window.waitFor { favoriteChannels() == listOf("News 24") })
    }

    @Test
    fun aPushOnTheAccountsTopicReachesTheApp() {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        val uid = signIn(syncEnabled = true).uid
        assertTrue("the topic is listened to", window.waitFor { UserTopic.connected.value })
        // Sent until the subscription is in place; a repeated message is dropped.
        val push = buildJsonObject { put("changed", "favorites") }
        assertTrue("the push reaches the app", window.waitFor {
            runBlocking { backend.publish("/topic/$uid", push) }
            UserTopic.lastMessage.value == push.toString()
        })
    }

    /** The backend going away under the account's topic ends the topic, not the app. */
    @Test
    fun theAppGoesOnWhenTheBackendClosesUnderTheTopic() {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        signIn(syncEnabled = true)
        assertTrue("the topic is listened to", window.waitFor { UserTopic.connected.value })
        backend.close()
        assertTrue("the topic ends", window.waitFor { !UserTopic.connected.value })
        assertTrue("the window still answers", window.openSettings())
    }

    @Test
    fun syncStaysOffWhenTheClaimRefusesIt() {
        signIn(syncEnabled = false)
        val sync = KodeinInjection.inject<RefreshSchedulerHolder>() as CloudSyncManager
        assertFalse(runBlocking { sync.launchSync() }.isSuccess)
        assertEquals("nothing was sent", "[]", Regex("\"playlists\":(\\[[^]]*])").find(cloud())!!.groupValues[1])
    }

    companion object {
        val CATALOG = """
            {"username": "demo", "password": "secret", "exp_date": 1924992000, "timezone": "Europe/Paris",
             "categories": {"live": [{"id": 1, "name": "News"}], "movie": [], "series": []},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1}, {"id": 102, "num": 2, "name": "Sport 1", "category_id": 1}],
             "movies": [], "series": [], "programmes": []}
        """
    }
}
