/*
 * Checks the OneStream provider bindings end to end against a OneStreamServer that serves the
 * CATALOG written at the end of the file. The di and closing it uses come from StartedApp. Most
 * tests build a playlist first, which signs in and binds the spec; TokenStore, the importers, the
 * address sources and the catch-up loader are then looked up by the OneStream tag. Covered:
 * account fields and token reuse or renewal, catalog import into the library, play, guide and
 * catch-up addresses, a refused token, and a series with no category.
 */
package app.onestream

import app.auth3.TokenStore
import app.billing.BillingClientApi
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.CatalogLoader
import app.billing.CredentialsValidator
import app.billing.LocalSourceAccess
import app.billing.OneStreamCredentials
import app.billing.ProductDetailsListener
import app.billing.ProductObserver
import app.billing.ProviderAccess
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.DataSource
import app.domain.entities.Epg
import app.domain.entities.EpgPreferences
import app.domain.entities.Episode
import app.domain.entities.LatestGroup
import app.domain.entities.Movie
import app.domain.entities.NotSynced
import app.domain.entities.OneStreamId
import app.domain.entities.OneStreamProvider
import app.domain.entities.RefreshPreferences
import app.domain.entities.Replay
import app.domain.entities.Series
import app.domain.entities.WriteResult
import app.epg.StartedApp
import app.epg.bindPlaylist
import app.error.PlaylistException
import app.injection.KodeinInjection
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import io.ktor.http.Url
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import onestream.OneStreamServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

/** The OneStream provider as oneStreamModule binds it, against the stand-in server on a catalog written here. */
@RunWith(RobolectricTestRunner::class)
class OneStreamProviderTest : StartedApp() {
    /**
     * Each server is added to closing along with the other things the test opens.
     */
    private fun server(catalog: String = CATALOG) = OneStreamServer(Json.parseToJsonElement(catalog).jsonObject).also { closing += it }

    private fun signIn(url: String) = runBlocking {
        // Blocks until the server answers; the cast fails if the validator returns anything other
        // than a OneStreamProvider.
        di.instance<CredentialsValidator>(tag = ProviderType.OneStream).validate(OneStreamCredentials(Url(url))) as OneStreamProvider
    }

    /** The playlist of [server], also as the playlists repository (not built yet) would give it. */
    private fun playlist(server: OneStreamServer, provider: OneStreamProvider = signIn(server.url)): CatalogSpec {
        // "1S_p1" is the same playlist id that key builds its CategoryKeys on, so the keys
        // compared below refer to this playlist.
        val playlist = CatalogSpec(
            "1S_p1", "Stand-in", provider, RefreshPreferences(true, true, true, 0L, null), EpgPreferences(null),
            NotSynced.INSTANCE, true,
        )
        bindPlaylist(playlist)
        return playlist
    }

    private fun key(id: String) = CategoryKey("1S_p1", OneStreamId(id))

    /**
     * Copies positions 0 until size() into a list, so that the results can be compared with listOf
     * and single.
     */
    private fun WriteResult.items() = List(size()) { get(it) }

    @Test
    fun signInReadsTheAccountAndKeepsTheTokenWrongCredentialsAreRefused() = runBlocking {
        val server = server()
        val account = signIn(server.url)
        // Each expected account value repeats the catalog's expire_at, timezone and formats.
        assertEquals(Url(server.url), account.url)
        assertEquals(Instant.parse("2031-02-03T04:05:06Z"), account.expirationDate)
        assertEquals(TimeZone.of("Europe/Paris"), account.timeZone)
        assertEquals(listOf("m3u8", "ts"), account.allowedFormats.map { it.toString() })

        val playlist = playlist(server)
        val token = TokenStore.loadToken(playlist).getOrThrow()
        // A second load while the token is still valid returns the same token.
        assertEquals(token, TokenStore.loadToken(playlist).getOrThrow())

        try {
            // Changing the password in the address makes the server refuse it, and its message
            // reaches the PlaylistException unchanged.
            signIn(server.url.replace("secret", "wrong"))
            fail("wrong credentials accepted")
        } catch (refused: PlaylistException) {
            assertEquals("Invalid credentials", refused.message)
        }
    }

    @Test
    fun anExpiredTokenIsFetchedAgain() = runBlocking {
        // Tokens of one second: the playlist is made without signing in, which would spend its token at once.
        val server = server(CATALOG.replace("\"timezone\"", "\"token_seconds\": 1, \"timezone\""))
        // An account built by hand, with no expiry, UTC and no formats, so that no token is spent
        // before the first load.
        val playlist = playlist(server, OneStreamProvider(Url(server.url), Instant.DISTANT_FUTURE, TimeZone.UTC, arrayListOf<Any>()))
        val first = TokenStore.loadToken(playlist).getOrThrow()
        // 1100 ms is longer than the one-second lifetime, so the second load must fetch a new
        // token.
        Thread.sleep(1100)
        val second = TokenStore.loadToken(playlist).getOrThrow()
        assertNotEquals(first.token, second.token)
        assertTrue(second.expirationDate!! > first.expirationDate!!)
    }

    @Test
    fun categoriesChannelsMoviesAndSeriesLandInTheLibrary() = runBlocking {
        val spec = playlist(server())
        // The categories come back as series, movies, live, the reverse of the catalog's id order.
        val categories = di.instance<PurchaseRepository>(tag = ProviderType.OneStream).fetchPurchases(spec) as List<*>
        assertEquals(
            listOf(
                CategoryItem(key("3"), ContentType.Series, "Shows", false),
                CategoryItem(key("2"), ContentType.Movies, "Films", false),
                CategoryItem(key("1"), ContentType.Live, "News", false),
            ),
            categories,
        )
        (di.instance<BillingService>() as RealmSyncRepository).saveList(categories.map { it as CategoryItem })

        val live = di.instance<StreamSourceProvider>(tag = ProviderType.OneStream)
        val file = live.fetchPage(spec) as CatalogSource
        // The downloaded channel file is named after the content kind and the playlist id.
        assertEquals("channels#1S_p1.json", file.fileName())
        val channels = di.instance<BillingClientApi>()
        // The radio entry is left out.
        assertEquals(2, channels.importFrom(live.fetchPageFor(spec, file) as ProductObserver))
        val stored = (channels.getItems(LatestGroup(ContentType.Live), 100, false) as WriteResult).items().map { it as Channel }
        assertEquals(listOf("News 24", "News 25"), stored.map { it.name })
        assertEquals(listOf(key("1")), stored[0].categories)
        // epg_id and replay_id from the catalog are kept on the channel, for the guide and for
        // catch-up.
        assertEquals("news24" to "r101", stored[0].epgId to stored[0].oneStreamReplayId)

        val movies = di.instance<ProductDetailsListener>(tag = ProviderType.OneStream)
        val library = di.instance<BillingListener>()
        assertEquals(1, library.importFrom(movies.fetchPageFor(spec, movies.fetchPage(spec) as CatalogSource) as ProductObserver))
        val movie = (library.getItems(LatestGroup(ContentType.Movies), 50, false) as WriteResult).items().single() as Movie
        // Section 1 is "Films", which matches the series, movies, live order saved above.
        assertEquals(listOf("A film", "Films"), listOf(movie.name.providerName, (library.getSections(spec, false)[1] as CategoryItem).name))
        val film = movies.resolveRequest(key("201")) as Movie
        // duration_secs 5400 becomes a 90-minute duration, read back as 5400 whole seconds, and
        // plot becomes the long description.
        assertEquals("A man learns the truth." to 5400L, film.description.longText to film.duration?.inWholeSeconds)

        val shows = di.instance<ProviderAccess>(tag = ProviderType.OneStream)
        val seriesLibrary = di.instance<LocalSourceAccess>()
        // The series without a category is left out.
        assertEquals(1, seriesLibrary.importFrom(shows.fetchPageFor(spec, shows.fetchPage(spec) as CatalogSource) as ProductObserver))
        val show = (seriesLibrary.getItems(LatestGroup(ContentType.Series), 50, false) as WriteResult).items().single() as Series
        assertEquals(key("301") to key("3"), show.identifier to show.category)

        val details = shows.resolveRequest(key("301")) as Series
        // runtime_minutes 45 becomes a duration of 45 whole minutes.
        assertEquals("Friends." to 45L, details.description.longText to details.duration?.inWholeMinutes)
        assertEquals(listOf("Pilot", "Second"), details.episodes.map { (it as Episode).title })
    }

    @Test
    fun playGuideAndCatchUpAddressesAreServed() = runBlocking {
        val spec = playlist(server())
        val client = di.instance<HttpClient>()
        val addresses = di.instance<DataSource>(tag = ProviderType.OneStream)
        val token = TokenStore.loadToken(spec).getOrThrow().token

        // The first channel of the first page of the channel list, which is News 24 with id 101.
        val channel = (di.instance<StreamSourceProvider>(tag = ProviderType.OneStream).let { live ->
            (live.fetchPageFor(spec, live.fetchPage(spec) as CatalogSource) as ProductObserver).observeDetails()
        }.toList().flatten().first()) as Channel
        val play = addresses.syncItem(channel).getOrThrow()
        // A play address is /play/link/, the channel id, then the token with the .m3u8 extension.
        assertEquals("/play/link/101/$token.m3u8", play.encodedPath)
        // The body's first four bytes read "RIFF", which shows the address reaches the media the
        // server serves.
        assertEquals("RIFF", String(client.get(play).readBytes().copyOf(4)))

        val guide = addresses.resolve(spec.providerData).getOrThrow()
        assertEquals("/play/b2c/v1/xml-epg", guide.encodedPath)
        // The guide body is gzip-compressed and, once unpacked, holds the catalog's programme
        // title.
        assertTrue(java.util.zip.GZIPInputStream(client.get(guide).readBytes().inputStream()).reader().readText().contains("<title>Morning news</title>"))

        val programme = Epg("Morning news", null, null, Instant.parse("2024-05-01T08:00:00Z"), Instant.parse("2024-05-01T09:00:00Z"))
        val catchUp = di.instance<CatalogLoader>(tag = ProviderType.OneStream).loadCatalog(Replay(programme, channel)).getOrThrow()
        // Catch-up uses the channel's replay_id, r101, instead of its id 101.
        assertEquals("/play/link/r101/$token.m3u8", catchUp.encodedPath)
        // The start parameter is the programme start in Unix seconds: 2024-05-01T00:00:00Z is
        // 1714521600, and adding 8 hours (28800) gives 1714550400.
        assertEquals("1714550400", catchUp.parameters["start"])
        assertEquals("RIFF", String(client.get(catchUp).readBytes().copyOf(4)))
    }

    @Test
    fun aTokenTheServerRefusesFailsTheRequestWithTheServersError() = runBlocking {
        val server = server()
        val spec = playlist(server)
        // A token is loaded first so that one is already held when the server stops accepting it.
        TokenStore.loadToken(spec).getOrThrow()
        server.expireTokens()
        try {
            di.instance<ProviderAccess>(tag = ProviderType.OneStream).resolveRequest(key("301"))
            fail("a refused token gave details")
        } catch (refused: PlaylistException) {
            // The request fails with the server's own message instead of fetching a new token.
            assertEquals("Invalid token", refused.message)
        }
    }

    @Test
    fun aSeriesWithoutACategoryHasNoDetails() = runBlocking {
        val spec = playlist(server())
        try {
            // Series 302 has an empty categories list, so resolving it throws a
            // NullPointerException whose message names the cause.
            di.instance<ProviderAccess>(tag = ProviderType.OneStream).resolveRequest(key("302"))
            fail("a series without a category gave details")
        } catch (expected: NullPointerException) {
            assertEquals("Not linked to a category", expected.message)
        }
    }

    private companion object {
        /**
         * Live entries use string ids and category lists, one of them marked radio. A single movie
         * carries details, and the second series has no category. One programme is tied to News 24
         * through its epg_id.
         */
        val CATALOG = """
            {"username": "demo", "password": "secret", "expire_at": "2031-02-03T04:05:06Z", "timezone": "Europe/Paris",
             "formats": ["m3u8", "ts"],
             "categories": {"live": [{"id": 1, "name": "News"}], "vod": [{"id": 2, "name": "Films"}], "series": [{"id": 3, "name": "Shows"}]},
             "live": [{"id": "101", "num": 1, "name": "News 24", "categories": [1], "epg_id": "news24", "archive_hours": 3,
                       "replay_id": "r101", "added": "2024-05-01T00:00:00Z"},
                      {"id": "102", "num": 2, "name": "News 25", "categories": [1]},
                      {"id": "103", "num": 3, "name": "Radio 1", "categories": [1], "radio": true}],
             "movies": [{"id": "201", "num": 1, "name": "A film", "categories": [2], "extension": "mkv", "plot": "A man learns the truth.",
                         "rating": 7.5, "year": "2019", "duration_secs": 5400, "tmdb_id": 603}],
             "series": [{"id": "301", "num": 1, "name": "A show", "categories": [3], "year": "2020", "plot": "Friends.", "runtime_minutes": 45,
                         "episodes": [{"id": "3001", "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4"},
                                      {"id": "3002", "season": 1, "episode": 2, "title": "Second", "extension": "mp4"}]},
                        {"id": "302", "num": 2, "name": "No category", "categories": [], "episodes": []}],
             "programmes": [{"channel": "news24", "title": "Morning news", "start": "2024-05-01T08:00:00Z", "stop": "2024-05-01T09:00:00Z"}]}
        """
    }
}
