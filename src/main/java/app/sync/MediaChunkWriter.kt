/*
 * Runs inside a Realm write transaction. For each Movie or Series in the chunk, it builds provider
 * data, finds the stored row by internal id or creates one, and overwrites that row's provider
 * data only when the stored copy is missing or older. Items of any other type are skipped.
 */
package app.sync

import app.domain.entities.MediaItem
import app.domain.entities.Movie
import app.domain.entities.Series
import app.domain.entities.VideoFormat
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * Stores a chunk of a provider's movies or series: a new item is added; a stored one keeps its user
 * data and takes the provider's data when that is newer than what it has.
 */
class MediaChunkWriter(private val items: List<Any?>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (item in items) {
            when (item) {
                is Movie -> {
                    // The movie's extension values are joined with "#" into one string; series
                    // store null here.
                    val data = providerData(item, item.extensions.joinToString("#") { it.value })
                    // The query and the new row use the same key, so a later chunk finds the row
                    // created here.
                    val movie = realm.query<RealmMovie>("internal_id == $0", n_2.b(item.identifier)).first().find()
                        ?: realm.copyToRealm(RealmMovie().apply { internalId = n_2.b(item.identifier) })
                    // A fresh row has no provider data, so the check passes and the data is set.
                    if (movie.providerData.isOlderThan(data)) movie.providerData = data
                }
                is Series -> {
                    val data = providerData(item, null)
                    val series = realm.query<RealmSeries>("internal_id == $0", n_2.b(item.identifier)).first().find()
                        ?: realm.copyToRealm(RealmSeries().apply { internalId = n_2.b(item.identifier) })
                    if (series.providerData.isOlderThan(data)) series.providerData = data
                }
            }
        }
    }

    /**
     * Equal dates keep the stored data: stored 1000 and incoming 1000 keeps it, while incoming
     * 1001 replaces it.
     */
    private fun RealmProviderData?.isOlderThan(data: RealmProviderData) =
        this == null || lastModificationDate < data.lastModificationDate

    /**
     * The release date is stored as UTC midnight in epoch milliseconds, or null when the item has
     * none.
     */
    private fun providerData(item: MediaItem, extensions: String?) = RealmProviderData(
        item.tmdbId,
        n_2.b(item.category),
        item.name.providerName,
        item.lastModificationDate.toEpochMilliseconds(),
        item.releaseDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
        item.visual.backdrop,
        item.visual.cover,
        n_2.g(item.name.providerName),
        extensions,
    )
}
