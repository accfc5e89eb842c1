/*
 * Checks the Xtream provider, as the DI container binds it, against a local test server that
 * serves a JSON catalog defined in the companion. A login turns credentials into an Xtream
 * account, and a CatalogSpec named "p1" wraps that account for the other calls. Each content
 * type's download comes in two steps. fetchPage writes a gzip cache file, and fetchPageFor reads
 * that file back as a stream of items, which the Realm stores import. The tests also cover
 * category listing, detail lookups through InfoFetcher, and the guide URL. Every server is added
 * to closing as soon as it is made.
 */
package app.xtream

import app.billing.BillingListener
import app.billing.BillingService
import app.billing.LocalSourceAccess
import app.billing.ProductObserver
import app.billing.ProviderSource
import app.billing.CredentialsValidator
import app.billing.ProductDetailsListener
import app.billing.ProviderAccess
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryId
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.DataSource
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.EpgPreferences
import app.domain.entities.Episode
import app.domain.entities.Movie
import app.domain.entities.NotSynced
import app.domain.entities.RefreshPreferences
import app.domain.entities.Series
import app.domain.entities.WriteResult
import app.domain.entities.Xtream
import app.epg.StartedApp
import app.injection.KodeinInjection
import app.series.CatalogSyncB
import app.series.InfoFetcher
import app.series.SeriesDetailsLoader
import app.series.SeriesSource
import app.series.VodInfoFetcher
import app.sync.ChannelRepository2
import app.sync.RealmMovieStore
import app.sync.RealmSyncRepository
import app.sync.SeriesRepository
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import io.ktor.http.Url
import java.net.ServerSocket
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import xtream.XtreamServer

/** The Xtream provider as xtreamModule binds it, against the stand-in server on a catalog written here. */
@RunWith(RobolectricTestRunner::class)
class XtreamProviderTest : StartedApp() {
    /**
     * Parses the catalog into a JsonObject for the server, and registers the server in closing so
     * it stops when the test ends.
     */
    private fun server(catalog: String) = XtreamServer(kotlinx.serialization.json.Json.parseToJsonElement(catalog).let { it as kotlinx.serialization.json.JsonObject }).also { closing += it }

    /**
     * The account goes in the URL query. The default password "secret" matches both catalogs, so
     * any other value is a wrong password.
     */
    private fun credentials(server: String, password: String = "secret") = XtreamCredentials(Url("$server?username=demo&password=$password"))

    /**
     * Casts the validator's result to Xtream, so a result of any other type fails the test with a
     * ClassCastException.
     */
    private fun login(server: XtreamServer): Xtream = runBlocking {
        di.instance<CredentialsValidator>(tag = ProviderType.Xtream).validate(credentials(server.url)) as Xtream
    }

    /**
     * Id "p1" matches the playlist key() builds for every item.
     */
    private fun playlist(server: XtreamServer) =
        CatalogSpec("p1", "Stand-in", login(server), RefreshPreferences(true, true, true, 0L, null), EpgPreferences(null), NotSynced.INSTANCE, true)

    /**
     * The same key form serves categories, channels, movies, series and episodes, all under "p1".
     */
    private fun key(id: Long) = CategoryKey("p1", CategoryId(id))

    /**
     * Reads the whole cache file as text, decompressed.
     */
    private fun gunzip(file: CatalogSource) = GZIPInputStream(file.file.inputStream()).reader().readText()

    @Test
    fun loginGivesTheServerWithTheAccountsCredentials() {
        val server = server(CATALOG)
        val xtream = login(server)
        // The account's URL points at the server's own host and port, with the credentials carried
        // as query parameters.
        assertEquals("127.0.0.1" to server.port, xtream.url.host to xtream.url.port)
        assertEquals(listOf("demo", "secret"), listOf(xtream.url.parameters["username"], xtream.url.parameters["password"]))
        // The time zone and the expiry in epoch seconds are taken from the catalog's "timezone"
        // and "exp_date".
        assertEquals(TimeZone.of("Europe/Paris"), xtream.timeZone)
        assertEquals(1924992000L, xtream.expirationDate.epochSeconds)
        assertEquals(listOf("m3u8", "ts"), xtream.allowedFormats.map { it.displayName })
    }

    @Test
    fun wrongCredentialsAndAnUnreachableServerAreRefused() = runBlocking {
        val server = server(CATALOG)
        val validator = di.instance<CredentialsValidator>(tag = ProviderType.Xtream)
        try {
            validator.validate(credentials(server.url, password = "wrong"))
            fail("auth 0 accepted")
        } catch (refused: IllegalArgumentException) {
            assertEquals("Invalid credentials", refused.message)
        }
        // Opens a socket on a free port and closes it at once, so nothing listens there when
        // validate connects.
        val closed = ServerSocket(0).use { it.localPort }
        try {
            validator.validate(credentials("http://127.0.0.1:$closed"))
            fail("an unreachable server accepted")
        } catch (expected: java.io.IOException) {
        }
    }

    @Test
    fun categoriesOfEachTypeComeFromTheServer() = runBlocking {
        // Series come first, then movies, then live. Within a type, categories keep the catalog's
        // order. The unnamed live category 5 is third in its list, so it is named "Category 3".
        val categories = di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(playlist(server(CATALOG))) as List<*>
        assertEquals(
            listOf(
                CategoryItem(key(3), ContentType.Series, "Shows", false),
                CategoryItem(key(2), ContentType.Movies, "Films", false),
                CategoryItem(key(1), ContentType.Live, "News", false),
                CategoryItem(key(4), ContentType.Live, "Empty", false),
                // An unnamed category is labelled by its place in the list.
                CategoryItem(key(5), ContentType.Live, "Category 3", false),
            ),
            categories,
        )
    }

    @Test
    fun theCatalogIsDownloadedThroughAGzipCacheAndStreamParsedIntoTheLibrary() = runBlocking {
        // The categories are saved before the channels are imported, and getSections later lists
        // these saved live categories.
        val spec = playlist(server(CATALOG))
        // The categories, as the library stores what the categories job gives.
        val categories = di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(spec) as List<CategoryItem>
        (di.instance<BillingService>() as RealmSyncRepository).saveList(categories)

        val live = di.instance<StreamSourceProvider>(tag = ProviderType.Xtream)
        // The cache file's name joins the type and the playlist id. Its gzip content is the
        // server's live list.
        val file = live.fetchPage(spec) as CatalogSource
        assertEquals("channels#p1.json", file.fileName())
        assertTrue(gunzip(file).contains("\"News 24\""))
        val channels = di.instance<ProviderSource>() as ChannelRepository2
        // importFrom returns the number of items imported: both channels of category 1.
        assertEquals(2, channels.importFrom(live.fetchPageFor(spec, file) as ProductObserver))
        val sections = channels.getSections(spec, false).filterIsInstance<CategoryItem>()
        assertEquals(listOf("News", "Empty", "Category 3"), sections.map { it.name })
        // WriteResult exposes only size() and get(index), so the channels are read out by index.
        val news = (channels.getItems(sections[0], 100, false) as WriteResult).let { items -> List(items.size()) { items.get(it) as Channel } }
        assertEquals(listOf("News 24", "News 25"), news.map { it.name })
        assertEquals("news24", news[0].epgId)
        // A category with no channels is listed, with nothing in it.
        assertEquals(0, (channels.getItems(sections[1], 100, false) as WriteResult).size())

        val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream)
        val movieTable = di.instance<BillingListener>() as RealmMovieStore
        // The single catalog movie is stored under key(201), in category key(2), with its "mkv"
        // extension.
        assertEquals(1, movieTable.importFrom(movies.fetchPageFor(spec, movies.fetchPage(spec) as CatalogSource) as ProductObserver))
        val movie = movieTable.getById(key(201)) as Movie
        assertEquals(key(2), movie.category)
        assertEquals("A film", movie.name.providerName)
        assertEquals(listOf("mkv"), movie.extensions.map { it.value })

        val shows = di.instance<ProviderAccess>(tag = ProviderType.Xtream)
        val seriesTable = di.instance<LocalSourceAccess>() as SeriesRepository
        assertEquals(1, seriesTable.importFrom(shows.fetchPageFor(spec, shows.fetchPage(spec) as CatalogSource) as ProductObserver))
        val show = seriesTable.getById(key(301)) as Series
        assertEquals(key(3), show.category)
        assertEquals("A show", show.name.providerName)
    }

    @Test
    fun aSecondDownloadReusesTheCacheFileAndAnEmptyListGivesNoItems() = runBlocking {
        val live = di.instance<StreamSourceProvider>(tag = ProviderType.Xtream)
        // Both specs have id "p1", so the second download writes to the same cache file, and
        // reading it back gives only the second server's channel.
        val first = live.fetchPage(playlist(server(CATALOG))) as CatalogSource
        val other = playlist(server(OTHER_CATALOG))
        val second = live.fetchPage(other) as CatalogSource
        assertEquals(first.file, second.file)
        val channels = (live.fetchPageFor(other, second) as ProductObserver).observeDetails().toList()
        // observeDetails emits lists of items, so the lists are flattened. "Only one" is still
        // read, although its category 9 is not in that catalog.
        assertEquals(listOf("Only one"), channels.flatten().map { (it as Channel).name })

        // This server has no movies: the cache holds an empty list, and reading it gives nothing.
        val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream)
        // OTHER_CATALOG has no "movies" key, and the cache file still holds "[]" rather than
        // nothing.
        val file = movies.fetchPage(other) as CatalogSource
        assertEquals("[]", gunzip(file))
        assertEquals(emptyList<Any>(), (movies.fetchPageFor(other, file) as ProductObserver).observeDetails().toList())
    }

    @Test
    fun detailsOfAMovieAndOfASeriesWithItsSeasonsAndEpisodes() = runBlocking {
        val spec = playlist(server(CATALOG))
        val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream) as CatalogSyncB
        // InfoFetcher gets the raw info for key(201), and VodInfoFetcher turns it into a Movie.
        // The duration is duration_secs (5400), and the release year comes from the "2019" string.
        val movie = VodInfoFetcher(InfoFetcher(movies, spec.providerData, key(201)).fetch(), key(201)).fetch()
        assertEquals("A film", movie.name.providerName)
        assertEquals("A man learns the truth.", movie.description.longText)
        assertEquals(5400L, movie.duration?.inWholeSeconds)
        assertEquals(2019, movie.releaseDate?.year)
        assertEquals(listOf("mkv"), movie.extensions.map { it.value })

        val shows = di.instance<ProviderAccess>(tag = ProviderType.Xtream) as SeriesSource
        // SeriesDetailsLoader is invoked directly. Episodes come out ordered by season, then by
        // number, each keyed by its own id, so the second one is key(3002).
        val series = SeriesDetailsLoader(shows, InfoFetcher(movies, spec.providerData, key(301)).fetchSeries(), spec, key(301))()
        assertEquals("A show", series.name.providerName)
        val episodes = series.episodes.map { it as Episode }
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), episodes.map { it.season to it.num })
        assertEquals(listOf("Pilot", "Second", "Return"), episodes.map { it.title })
        assertEquals(key(3002), episodes[1].identifier)
        // An episode's duration and plot come from its info.
        assertEquals(1500L, episodes[0].duration?.inWholeSeconds)
        assertEquals("It begins.", episodes[0].description.longText)
    }

    @Test
    fun theGuideAddressIsTheServersXmltvWhichTheServerAnswers() = runBlocking {
        val xtream = login(server(CATALOG))
        // The guide address is the server's /xmltv.php, with the account's username and password
        // in the query.
        val guide = di.instance<DataSource>(tag = ProviderType.Xtream).resolve(xtream).getOrThrow()
        assertEquals("/xmltv.php", guide.encodedPath)
        assertEquals(listOf("demo", "secret"), listOf(guide.parameters["username"], guide.parameters["password"]))
        // The guide response is gzip. The programme's epoch-second start and stop appear in
        // XMLTV's form with a +0000 offset.
        val xml = GZIPInputStream(di.instance<HttpClient>().get(guide).readBytes().inputStream()).reader().readText()
        assertTrue(xml, xml.contains("<programme start=\"20240501080000 +0000\" stop=\"20240501090000 +0000\" channel=\"news24\">"))
    }

    private companion object {
        /**
         * Edge cases in this catalog: live category 5 has an empty name, category 4 has no
         * channels, channel 102 has no epg_id, and series 301 spans two seasons.
         */
        val CATALOG = """
            {"username": "demo", "password": "secret", "exp_date": 1924992000, "timezone": "Europe/Paris",
             "categories": {"live": [{"id": 1, "name": "News"}, {"id": 4, "name": "Empty"}, {"id": 5, "name": ""}],
                            "movie": [{"id": 2, "name": "Films"}], "series": [{"id": 3, "name": "Shows"}]},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1, "epg_id": "news24", "archive_days": 2},
                      {"id": 102, "num": 2, "name": "News 25", "category_id": 1}],
             "movies": [{"id": 201, "name": "A film", "category_id": 2, "extension": "mkv", "plot": "A man learns the truth.",
                         "rating": 7.5, "year": "2019", "duration_secs": 5400, "tmdb_id": 603}],
             "series": [{"id": 301, "name": "A show", "category_id": 3, "year": "2020",
                         "episodes": [{"id": 3001, "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4", "duration_secs": 1500, "plot": "It begins."},
                                      {"id": 3002, "season": 1, "episode": 2, "title": "Second", "extension": "mp4"},
                                      {"id": 3003, "season": 2, "episode": 1, "title": "Return", "extension": "mp4"}]}],
             "programmes": [{"channel": "news24", "title": "Morning news", "start": 1714550400, "stop": 1714554000}]}
        """
        /**
         * This catalog has no movie or series lists, and its only channel sits in category 9,
         * which the catalog does not declare.
         */
        val OTHER_CATALOG = """
            {"username": "demo", "password": "secret", "categories": {"live": [{"id": 4, "name": "Empty"}]},
             "live": [{"id": 107, "num": 1, "name": "Only one", "category_id": 9}]}
        """
    }
}
