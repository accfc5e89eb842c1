/*
 * Clears the watch history of one content type, inside the write transaction the caller passes.
 * Each watched item is reset through the same writer that resets a single item.
 */
package app.sync

import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.ResetPlayback
import app.mappers.toCategoryKey
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import queries.ChannelChangesWriter

/**
 * Clears the watch history of a content type: every channel, movie or series watched gets its
 * playback cleared, as clearing one item does.
 */
class HistoryCleaner(private val type: ContentType) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val reset = ResetPlayback(CategoryKey.EMPTY)
        when (type) {
            // The ids are collected into a list first, and then each item is written in turn.
            ContentType.Live -> realm.query<RealmChannel>("playback != nil && playback.is_deleted == false").find()
                .map { it.internalId }.forEach { ChannelChangesWriter(25, it.toCategoryKey(), reset)(realm) }
            ContentType.Movies -> realm.query<RealmMovie>("playback != nil && playback.is_deleted == false").find()
                .map { it.internalId }.forEach { RealmWriteAction(it.toCategoryKey(), reset, 0)(realm) }
            // Series are found by their latest playback, with no check on a deleted flag.
            ContentType.Series -> realm.query<RealmSeries>("latest_playback != nil").find()
                .map { it.internalId }.forEach { RealmWriteAction(it.toCategoryKey(), reset, 1)(realm) }
        }
    }
}
