/*
 * Applies one change to a stored movie or series inside a Realm write transaction, as a function
 * that receives the open MutableRealm. The constructor fixes the target key, the change and the
 * kind, and invoke first loads the matching row, then branches on the change subtype to rewrite
 * playback, details, favorite or hidden state. Both the details and provider branches also cap how
 * many other rows keep their details at twenty. Series changes additionally touch per-episode
 * playbacks and RealmEpisode rows linked by internal_series_id.
 */
package app.sync

import app.database.primaryKeyFields
import app.database.putEntry
import app.domain.entities.SetBadMetaData
import app.domain.entities.CategoryKey
import app.domain.entities.ChangeType
import app.domain.entities.DetailsUpdate
import app.domain.entities.Episode
import app.domain.entities.FavoriteUpdate
import app.domain.entities.ProviderUpdate
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.Series
import app.domain.entities.VisibilityUpdate
import app.utils.coalesce
import app.utils.coalesceText
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmDetails
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlin.time.DurationUnit

/**
 * Applies a [ChangeType] to the stored movie ([kind] 0) or series (any other [kind]) identified by [source].
 */
class RealmWriteAction(
  val source: CategoryKey,
  val change: ChangeType,
  val kind: Int
) : (MutableRealm) -> Unit {
  /**
   * Must run inside a write transaction, since every branch mutates managed objects in place.
   */
  override fun invoke(realm: MutableRealm) {
    // Kind 0 selects the movie table; every other value, negative ones included, falls through to
    // the series table.
    when (kind) {
      0 -> {
        // The primary key field name is looked up per class, and the trailing !! throws if no row
        // matches the key, so the target must already be stored.
        val movie = realm.query(RealmMovie::class, "${primaryKeyFields[RealmMovie::class]} == $0", n_2.b(source))
          .first()
          .find()!!
        // Change types not listed here reach the empty else branch and leave the row untouched.
        when (change) {
          is ResetPlayback ->
            movie.playback = RealmPlayback(Clock.System.now().toEpochMilliseconds(), 0L, 0L, true)
          is SavePlayback ->
            movie.playback = RealmPlayback(
              change.value.date.toEpochMilliseconds(),
              change.value.duration.inWholeMilliseconds,
              change.value.position.inWholeMilliseconds,
              false
            )
          is DetailsUpdate -> {
            // Only the 20 most recently downloaded details are kept
            val other = realm.query(RealmMovie::class, "internal_id != $0 && details != nil SORT(details.download_date DESC)", n_2.b(source))
              .find()
            // Other rows come back newest download first, so indices 20 and above lose their
            // details. For example, 25 other movies clear indices 20 to 24, leaving 20 plus the
            // target.
            for (index in 0 until other.size) {
              if (index >= 20) {
                other[index].details = null
              }
            }
            // A stored placeholder flagged as bad metadata counts as missing, so the next details
            // update overwrites it.
            val isBadMetaData = movie.details?.isBadMetaData == true
            // Existing good details are kept as they are; only absent or flagged details are
            // rebuilt from the update.
            if (movie.details == null || isBadMetaData) {
              val item = change.item
              movie.details = RealmDetails(
                Clock.System.now().toEpochMilliseconds(),
                item.name.cleanName,
                item.visual.cover,
                item.visual.backdrop,
                item.description.shortDescription,
                item.description.longDescription,
                item.duration?.toLong(DurationUnit.MINUTES)?.toInt(),
                item.ratingTenBased,
                null,
                item.releaseDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
                null,
                null
              )
            }
          }
          is ProviderUpdate -> {
            // The old details are captured before being replaced, so the new record can fall back
            // on their fields.
            val details = movie.details
            val providerData = movie.providerData
            if (providerData != null) {
              // Here the stored id is passed first and the incoming one second, the reverse of the
              // argument order used for the details fields below.
              providerData.tmdbId = coalesce(movie.providerData?.tmdbId, change.item.tmdbId)
            }
            val item = change.item
            // Every details update builds a new record with a fresh download date. Genres are
            // carried over unchanged, while release date, logo and non-localized cover are always
            // taken from the incoming item, even when it leaves them null.
            movie.details = RealmDetails(
              Clock.System.now().toEpochMilliseconds(),
              coalesceText(item.name.cleanName, details?.title),
              coalesceText(item.visual.cover, details?.cover),
              coalesceText(item.visual.backdrop, details?.backdropPath),
              coalesceText(item.description.shortDescription, details?.shortDescription),
              coalesceText(item.description.longDescription, details?.longDescription),
              coalesce(item.duration?.toLong(DurationUnit.MINUTES)?.toInt(), details?.totalDurationMinutes),
              coalesce(item.ratingTenBased, details?.ratingOnTen),
              details?.genres,
              item.releaseDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
              item.visual.logo,
              item.visual.nonLocalizedCover
            )
            // Set after the assignment, so the flag lands on the record that was just created.
            movie.details?.hasTmdbDetails = true
          }
          // Replaces the details with an empty record whose only set field is the bad-metadata
          // flag, which the details branch treats as missing.
          SetBadMetaData.INSTANCE ->
            movie.details = RealmDetails().apply {
              isBadMetaData = true
            }
          is FavoriteUpdate ->
            movie.favorite = RealmFavorite(Clock.System.now().toEpochMilliseconds(), change.isFavorite)
          is VisibilityUpdate ->
            movie.hidden = change.visible.not()
          else -> {}
        }
      }
      else -> {
        // Same lookup as for movies; it also throws if the series is not stored.
        val series = realm.query(RealmSeries::class, "${primaryKeyFields[RealmSeries::class]} == $0", n_2.b(source))
          .first()
          .find()!!
        when (change) {
          is ResetPlayback ->
            if (change.category == CategoryKey.EMPTY) {
              // With the empty category every episode playback is reset, so there is no latest
              // playback left to show.
              series.latestPlayback = null
              for (key in series.playbacks.keys) {
                // Null map values are skipped.
                val playback = series.playbacks[key] ?: continue
                // Entries are kept and marked deleted with a fresh date rather than removed from
                // the map.
                playback.date = Clock.System.now().toEpochMilliseconds()
                playback.deleted = true
              }
            } else {
              // Only the one episode's playback is replaced, with a deleted entry that has zero
              // duration and position.
              val key = n_2.b(change.category)
              val playback = RealmPlayback(Clock.System.now().toEpochMilliseconds(), 0L, 0L, true)
              putEntry(series.playbacks, key, playback)
              // The latest playback is the newest entry not marked deleted. For example, A with
              // date 100 live and B with date 200 deleted gives A, and if every entry is deleted
              // the result is null. The unmanaged copy is what gets stored as the separate
              // latestPlayback value.
              series.latestPlayback = series.playbacks.values
                .mapNotNull { value -> value?.takeUnless { it.deleted } }
                .maxByOrNull { it.date }
                ?.let { realm.copyFromRealm(it) }
              // Upserts the series with every field updated.
              realm.copyToRealm(series, UpdatePolicy.ALL)
            }
          is SavePlayback -> {
            val key = n_2.b(change.episodeId)
            val playbacks = series.playbacks
            putEntry(
              playbacks,
              key,
              RealmPlayback(
                change.value.date.toEpochMilliseconds(),
                change.value.duration.inWholeMilliseconds,
                change.value.position.inWholeMilliseconds,
                false
              )
            )
            // Recomputed the same way as in the reset branch, so a newer save for any episode
            // becomes the latest playback.
            series.latestPlayback = series.playbacks.values
              .mapNotNull { value -> value?.takeUnless { it.deleted } }
              .maxByOrNull { it.date }
              ?.let { realm.copyFromRealm(it) }
            realm.copyToRealm(series, UpdatePolicy.ALL)
          }
          is DetailsUpdate -> {
            // Only the 20 most recently downloaded details (and their episodes) are kept
            val otherSeries = realm.query(RealmSeries::class, "internal_id != $0 && details != nil SORT(details.download_date DESC)", n_2.b(source))
              .find()
            // Same twenty-row cap as for movies, but for series each evicted row's episodes are
            // also deleted.
            for (index in 0 until otherSeries.size) {
              if (index >= 20) {
                val other = otherSeries[index]
                other.details = null
                // Episodes are matched by the evicted series' own internalId, not by the target
                // series.
                val otherEpisodes = realm.query(RealmEpisode::class, "internal_series_id == $0", other.internalId)
                realm.delete(otherEpisodes)
              }
            }
            val isBadMetaData = series.details?.isBadMetaData == true
            // The item is cast to Series, so a details update whose item is anything else throws a
            // ClassCastException here. Episode entries of other types are dropped.
            val episodesRealm = (change.item as Series).episodes.filterIsInstance<Episode>()
              .map { episode ->
                RealmEpisode().apply {
                  internalId = n_2.b(episode.identifier)
                  internalSeriesId = n_2.b(episode.series)
                  lastModificationDate = episode.lastModificationDate.toEpochMilliseconds()
                  num = episode.num.toLong()
                  season = episode.season.toLong()
                  title = episode.title
                  cover = episode.backdrop
                  shortDescription = episode.description?.shortDescription
                  longDescription = episode.description?.longDescription
                  duration = episode.duration?.inWholeMilliseconds
                  rating = episode.rating
                  // Extensions are stored as one string, so ["mp4", "mkv"] becomes "mp4#mkv".
                  containerExtension = episode.extensions.joinToString(separator = "#")
                }
              }
            // Episodes are upserted on every details update, even when the series details below
            // are kept.
            episodesRealm.forEach { episode ->
              realm.copyToRealm(episode, UpdatePolicy.ALL)
            }
            if (series.details == null || isBadMetaData) {
              val item = change.item
              series.details = RealmDetails(
                Clock.System.now().toEpochMilliseconds(),
                item.name.cleanName,
                item.visual.cover,
                item.visual.backdrop,
                item.description.shortDescription,
                item.description.longDescription,
                item.duration?.toLong(DurationUnit.MINUTES)?.toInt(),
                item.ratingTenBased,
                null,
                item.releaseDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
                null,
                null
              )
            }
          }
          is ProviderUpdate -> {
            // Same merge as the movie provider branch, applied to the series row.
            val details = series.details
            val providerData = series.providerData
            if (providerData != null) {
              providerData.tmdbId = coalesce(series.providerData?.tmdbId, change.item.tmdbId)
            }
            val item = change.item
            series.details = RealmDetails(
              Clock.System.now().toEpochMilliseconds(),
              coalesceText(item.name.cleanName, details?.title),
              coalesceText(item.visual.cover, details?.cover),
              coalesceText(item.visual.backdrop, details?.backdropPath),
              coalesceText(item.description.shortDescription, details?.shortDescription),
              coalesceText(item.description.longDescription, details?.longDescription),
              coalesce(item.duration?.toLong(DurationUnit.MINUTES)?.toInt(), details?.totalDurationMinutes),
              coalesce(item.ratingTenBased, details?.ratingOnTen),
              details?.genres,
              item.releaseDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
              item.visual.logo,
              item.visual.nonLocalizedCover
            )
            series.details?.hasTmdbDetails = true
            // The map is keyed with the same encoding used for internalId, so stored episodes can
            // be found by their identifier.
            val episodes = (item as Series).episodes.filterIsInstance<Episode>().associateBy { n_2.b(it.identifier) }
            // Only episodes already stored for this series are updated; this branch creates no new
            // ones.
            for (episode in realm.query(RealmEpisode::class, "internal_series_id == $0", n_2.b(source)).find()) {
              // Stored episodes absent from the update are left unchanged.
              val ep = episodes[episode.internalId] ?: continue
              // Only the cover keeps its old value as a fallback. Descriptions and title are
              // overwritten, even when the update leaves them null.
              episode.cover = coalesceText(ep.backdrop, episode.cover)
              episode.shortDescription = ep.description?.shortDescription
              episode.longDescription = ep.description?.longDescription
              episode.title = ep.title
            }
          }
          // Same bad-metadata placeholder as for movies; episode rows are not touched.
          SetBadMetaData.INSTANCE ->
            series.details = RealmDetails().apply {
              isBadMetaData = true
            }
          is FavoriteUpdate ->
            series.favorite = RealmFavorite(Clock.System.now().toEpochMilliseconds(), change.isFavorite)
          is VisibilityUpdate ->
            series.hidden = change.visible.not()
          else -> {}
        }
      }
    }
  }
}
