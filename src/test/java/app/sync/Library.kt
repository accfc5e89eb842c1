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
    const val PLAYLIST = "p1"

    val playlist = CatalogSpec(
        PLAYLIST,
        "Test",
        Xtream(Url("http://127.0.0.1/"), Instant.DISTANT_FUTURE, TimeZone.UTC, arrayListOf()),
        RefreshPreferences(false, false, false, 0L, null),
        EpgPreferences(null),
        NotSynced.INSTANCE,
        true,
    )

    fun key(id: Long) = CategoryKey(PLAYLIST, CategoryId(id))

    fun id(id: Long) = "$PLAYLIST#$id"

    fun realm(): Realm = runBlocking { withTimeout(120_000) { KodeinInjection.inject<EpgRepository>().mainRealm.await() } }

    fun write(block: MutableRealm.() -> Unit) {
        realm().writeBlocking(block)
    }

    fun MutableRealm.category(id: Long, type: ContentType, name: String, hidden: Boolean = false) {
        copyToRealm(RealmCategory().apply {
            internalId = id(id)
            this.type = type.ordinal
            this.name = name
            is_hidden = hidden
        })
    }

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
