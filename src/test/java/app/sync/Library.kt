/*
 * Shared fixture for the sync tests: a playlist spec, key helpers, and writers that put
 * categories, channels, movies and series into the main Realm that EpgRepository opens. Every
 * stored identifier is "p1#<id>" from id(), while repositories are addressed with CategoryKey(p1,
 * id) from key(). The read-back tests rely on both forms naming the same item. Each write waits
 * for the main Realm and then runs one blocking write transaction.
 */
package app.sync

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.EpgPreferences
import app.domain.entities.NotSynced
import app.domain.entities.RefreshPreferences
import app.domain.entities.Xtream
import app.epg.EpgRepository
import app.injection.KodeinInjection
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmChannelProviderData
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmSeries
import com.google.firebase.auth.n_2
import io.ktor.http.Url
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.realmSetOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/** What the library tests write: a playlist's categories and items, in the database the app's start opened. */
object Library {
    /**
     * The playlist id that every key and stored identifier is built from.
     */
    const val PLAYLIST = "p1"

    /**
     * The spec the query tests pass to getSections. Its first argument is PLAYLIST, so it covers
     * what writeSample stores.
     */
    val playlist = CatalogSpec(
        PLAYLIST,
        "Test",
        Xtream(Url("http://127.0.0.1/"), Instant.DISTANT_FUTURE, TimeZone.UTC, arrayListOf()),
        RefreshPreferences(false, false, false, 0L, null),
        EpgPreferences(null),
        NotSynced.INSTANCE,
        true,
    )

    /**
     * key(3) gives CategoryKey("p1", CategoryId(3)), the form the repositories take.
     */
    fun key(id: Long) = CategoryKey(PLAYLIST, CategoryId(id))

    /**
     * id(3) gives "p1#3", the form stored in internalId and in category and series references.
     */
    fun id(id: Long) = "$PLAYLIST#$id"

    /**
     * Waits for the repository's main Realm. withTimeout throws after 120000 ms, so a start that
     * never opens the database fails the test instead of hanging it.
     */
    fun realm(): Realm = runBlocking { withTimeout(120_000) { KodeinInjection.inject<EpgRepository>().mainRealm.await() } }

    fun write(block: MutableRealm.() -> Unit) {
        // writeBlocking runs the whole block in one transaction on the calling thread and commits
        // it when the block returns.
        realm().writeBlocking(block)
    }

    /**
     * A playlist of live categories News (10) and hidden Sport (11), movie categories Action (20)
     * and hidden Kids (21), series category Drama (22); channels News 2 (1, number 2), News 1 (2,
     * number 1) and Sport 1 (3, in both live categories); movies Old (1), New (2), hidden Hidden (3)
     * and Cartoon (4, in Kids), newest last changed first: Cartoon, New, Hidden, Old; series Lost (5)
     * with episodes 51 and 52.
     */
    fun writeSample() = write {
        category(10, ContentType.Live, "News")
        category(11, ContentType.Live, "Sport", hidden = true)
        category(20, ContentType.Movies, "Action")
        category(21, ContentType.Movies, "Kids", hidden = true)
        category(22, ContentType.Series, "Drama")
        channel(1, num = 2, name = "News 2", 10)
        channel(2, num = 1, name = "News 1", 10)
        channel(3, num = 3, name = "Sport 1", 11, 10)
        movie(1, "Old", 20, modified = 1)
        movie(2, "New", 20, modified = 3)
        movie(3, "Hidden", 20, modified = 2, hidden = true)
        movie(4, "Cartoon", 21, modified = 4)
        series(5, "Lost", 22, modified = 1, 51, 52)
    }

    /**
     * The type is stored as the enum's ordinal, so the rows depend on the declaration order of
     * ContentType. A hidden category carries is_hidden itself.
     */
    fun MutableRealm.category(id: Long, type: ContentType, name: String, hidden: Boolean = false) {
        copyToRealm(RealmCategory().apply {
            internalId = id(id)
            this.type = type.ordinal
            this.name = name
            is_hidden = hidden
        })
    }

    /**
     * The movie points to its category through id(category), and modified is the value the
     * newest-first order uses. Hiding is set on the movie row, not in its provider data.
     */
    fun MutableRealm.movie(id: Long, name: String, category: Long, modified: Long, hidden: Boolean = false) {
        copyToRealm(RealmMovie().apply {
            internalId = id(id)
            providerData = RealmProviderData(null, id(category), name, modified, null, null, null, n_2.g(name), "mp4")
            this.hidden = hidden
        })
    }

    /**
     * Each episode is a separate row tied back through internalSeriesId, numbered by its own id
     * and placed in season 1. Episode ids share the id() namespace with every other item.
     */
    fun MutableRealm.series(id: Long, name: String, category: Long, modified: Long, vararg episodes: Long) {
        copyToRealm(RealmSeries().apply {
            internalId = id(id)
            providerData = RealmProviderData(null, id(category), name, modified, null, null, null, n_2.g(name), null)
        })
        for (episode in episodes) {
            copyToRealm(RealmEpisode().apply {
                internalId = id(episode)
                internalSeriesId = id(id)
                num = episode
                season = 1
            })
        }
    }

    /**
     * The vararg categories become a set of "p1#<id>" strings, so a channel can belong to several
     * categories, as Sport 1 does.
     */
    fun MutableRealm.channel(id: Long, num: Long, name: String, vararg categories: Long) {
        copyToRealm(RealmChannel().apply {
            internalId = id(id)
            providerData = RealmChannelProviderData(
                num, name, null, null, null, 0, 1_700_000_000_000L + id,
                realmSetOf(*categories.map { id(it) }.toTypedArray()), null,
            )
        })
    }
}
