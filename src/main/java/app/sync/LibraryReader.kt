/*
 * Builds a page of channels, movies or series for a group from string-filtered database queries
 * and maps each row to a domain item. ItemsQuery is a function object over a ReadScope: its invoke
 * picks readChannels, readMovies or readSeries by kind. Each reader then branches on the Group
 * subtype to choose the filter, sort order and limit. Each result comes back untyped, as either a
 * mapResult or an ItemsResult.
 */
package app.sync

import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.domain.entities.Episode
import app.domain.entities.FavoritesGroup
import app.domain.entities.Group
import app.domain.entities.GroupById
import app.domain.entities.HiddenGroup
import app.domain.entities.HistoryGroup
import app.domain.entities.InvalidGroup
import app.domain.entities.ItemsResult
import app.domain.entities.Playback
import app.domain.entities.TypedItem
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import kotlin.time.Duration.Companion.milliseconds
import app.database.ReadScope
import app.mappers.toCategoryKey
import app.mappers.toChannel
import app.mappers.toMovie
import app.mappers.toSeries
import app.time.Stopwatch
import app.sync2.primaryKeys

/**
 * The includeHidden flag only changes the CategoryItem filter, and maxItems only caps the hidden
 * and history branches. InvalidGroup and any unlisted Group subtype throw IllegalStateException.
 */
private fun readChannels(
    db: ReadScope,
    group: Group,
    includeHidden: Boolean,
    maxItems: Int,
): Any = when (group) {
    is CategoryItem -> {
        val table = db.where(
            RealmChannel::class,
            when (includeHidden) {
                // The provider_data check keeps only rows with provider data. When includeHidden
                // is false, channels flagged hidden are also dropped.
                true -> "provider_data != nil"
                false -> "provider_data != nil && is_hidden == false"
            },
        )
        // ANY matches channels whose internal_categories list contains the category's internalId.
        // There is no LIMIT, so every matching channel is returned, ordered by provider number
        // ascending.
        table.query("ANY provider_data.internal_categories == $0 SORT(provider_data.num ASC)", group.internalId)
            .findAll()
            .mapResult { it.toChannel() }
    }
    is FavoritesGroup -> {
        // Favorites are listed newest first and have no LIMIT.
        db.where(RealmChannel::class, "provider_data != nil && (favorite_data != null && favorite_data.is_favorite == true) SORT(favorite_data.date DESC)")
            .findAll()
            .mapResult { it.toChannel() }
    }
    is HiddenGroup -> {
        // Collects the live categories marked hidden. The next query keeps visible channels that
        // belong to none of those categories.
        val categories = db.where(RealmCategory::class, "type == $0 && is_hidden == true", ContentType.Live.ordinal)
            .findAll()
        // The limit is capped at 100, so maxItems 250 gives LIMIT(100) while maxItems 20 gives
        // LIMIT(20).
        val table = db.where(RealmChannel::class, "provider_data != nil && is_hidden == false")
            .query("NONE provider_data.internal_categories IN $0 LIMIT(${maxItems.coerceAtMost(100)})", categories.map { it.internalId })
            .findAll()
            .mapResult { it.toChannel() }
        table
    }
    is HistoryGroup -> {
        // Only playbacks that still exist and are not deleted count, most recent first.
        val query = "provider_data != nil && (playback != nil && playback.is_deleted == false) SORT(playback.date DESC) LIMIT($maxItems)"
        val table = db.where(RealmChannel::class, query)
        table.findAll().mapResult { it.toChannel() }
    }
    is InvalidGroup -> throw IllegalStateException("Invalid argument")
    is GroupById -> {
        val query = "${primaryKeys[RealmGroup::class]} == $0"
        // The !! throws NullPointerException when no group has this id.
        val group = db.where(RealmGroup::class, query, group.id).findFirst().get()!!
        // Entries with a null value are dropped as well, since null == false is false.
        val groupContents = group.channels.filter { it.value?.isRemoved == false }
        val channels = db.where(RealmChannel::class, "provider_data != nil && internal_id IN $0", groupContents.keys.toList())
            .findAll()

        // The IN query does not follow the group's order, so the rows are re-sorted with
        // GroupContentComparator built from the kept entries. This branch ignores maxItems.
        ItemsResult(items = channels.sortedWith(GroupContentComparator(groupContents)).map { it.toChannel() })
    }
    else -> throw IllegalStateException("Invalid argument")
}

private fun readMovies(
    db: ReadScope,
    group: Group,
    includeHidden: Boolean,
    maxItems: Int,
): Any = when (group) {
    is CategoryItem -> {
        val query = when (includeHidden) {
            // Movies have a single category id rather than a list, and are sorted by last
            // modification date, newest first, capped at maxItems.
            true -> "provider_data != nil && provider_data.internal_category_id == $0 SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)"
            false -> "provider_data != nil && provider_data.internal_category_id == $0 && is_hidden == false SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)"
        }

        db.where(RealmMovie::class, query, group.internalId).findAll().mapResult { it.toMovie() }
    }
    is FavoritesGroup -> {
        val query = "provider_data != nil && favorite_data != nil && favorite_data.is_favorite == true SORT(favorite_data.date DESC) LIMIT($maxItems)"
        val table = db.where(RealmMovie::class, query)

        table.findAll().mapResult { it.toMovie() }
    }
    is HiddenGroup -> {
        // Collects the movie categories marked hidden. The query below keeps visible movies whose
        // category is not among them.
        val mostFiltered = db.where(RealmCategory::class, "type == $0 && is_hidden == true", ContentType.Movies.ordinal)
        val mostFiltered1 = mostFiltered.findAll()
        val mapResult = mostFiltered1.map { it.internalId }
        val mostFiltered2 = db.where(RealmMovie::class, "provider_data != nil && is_hidden == false")
            .query("NOT (provider_data.internal_category_id IN \$0) SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)", mapResult)

        mostFiltered2.findAll().mapResult { it.toMovie() }
    }
    is HistoryGroup -> {
        val query = "provider_data != nil && (playback != nil && playback.is_deleted == false) SORT(playback.date DESC) LIMIT($maxItems)"
        val table = db.where(RealmMovie::class, query)

        table.findAll().mapResult { it.toMovie() }
    }
    is InvalidGroup -> {
        // The movie reader supports neither InvalidGroup nor GroupById.
        throw IllegalStateException("Wrong call")
    }
    is GroupById -> {
        throw IllegalStateException("Invalid argument")
    }
    else -> throw IllegalStateException("Invalid argument")
}

private fun readSeries(
    db: ReadScope,
    group: Group,
    includeHidden: Boolean,
    maxItems: Int,
): Any = when (group) {
    is CategoryItem -> {
        val series = when (includeHidden) {
            true -> "provider_data != nil && provider_data.internal_category_id == $0 SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)"
            false -> "provider_data != nil && provider_data.internal_category_id == $0 && is_hidden == false SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)"
        }

        db.where(RealmSeries::class, series, group.internalId).findAll().mapResult { it.toSeries() }
    }
    is FavoritesGroup -> {
        val query = "provider_data != nil && (favorite_data != nil && favorite_data.is_favorite == true) SORT(favorite_data.date DESC) LIMIT($maxItems)"
        val table = db.where(RealmSeries::class, query)

        table.findAll().mapResult { it.toSeries() }
    }
    is HiddenGroup -> {
        val table = db.where(RealmCategory::class, "type == $0 && is_hidden == true", ContentType.Series.ordinal)
        val table2 = table.findAll()
        val map = table2.map { it.internalId }
        val table3 = db.where(RealmSeries::class, "provider_data != nil && is_hidden == false")
            .query("NOT (provider_data.internal_category_id IN \$0) SORT(provider_data.last_modification_date DESC) LIMIT($maxItems)", map)

        table3.findAll().mapResult { it.toSeries() }
    }
    is HistoryGroup -> {
        // Every series with a latest playback is loaded without a limit, so maxItems does not
        // apply to series history.
        val table = db.where(RealmSeries::class, "provider_data != nil && latest_playback != nil").findAll()

        table.map { series ->
            val candidates = series.playbacks.filter { it.value?.deleted == false }
            // Only the most recent non-deleted playback is kept as the series history
            val latest = candidates.maxByOrNull { it.value?.date ?: 0L }?.takeIf { it.value?.deleted == false }
            // For example, playbacks dated 100 and 300, both undeleted, yield one episode holding
            // the playback dated 300.
            val history = if (latest != null) {
                // The Episode carries only the playback key, the series id and a Playback built
                // from the stored millisecond date, position and duration. Its other fields are
                // null, -1 or empty.
                listOf(Episode(latest.key.toCategoryKey(), series.internalId.toCategoryKey(), null, null, null, -1, -1, Stopwatch.initial(), "", null, emptyList<Any>(), latest.value!!.run { Playback(Stopwatch.fromMillis(date), positionMs.milliseconds, durationMs.milliseconds) }))
            } else {
                // A series whose playbacks are all deleted gets no history episode.
                emptyList()
            }
            series.toSeries(history)
        }.sortedWith { o1, o2 ->
            val history1 = o1.episodes.filterIsInstance<Episode>()
            val history2 = o2.episodes.filterIsInstance<Episode>()
            // The arguments are swapped, so the sort is by latest playback date, descending.
            // Because compareValues ranks null lowest, series without a history episode end up
            // last.
            compareValues(
                history2.maxOfOrNull { it.playback.date },
                history1.maxOfOrNull { it.playback.date },
            )
        }.let(::ItemsResult)
    }
    is InvalidGroup -> {
        throw IllegalStateException("Wrong call")
    }
    is GroupById -> {
        throw IllegalStateException("Invalid argument")
    }
    else -> throw IllegalStateException("Invalid argument")
}

/**
 * Reads one page of a group's items: kind 0 the channels, kind 1 the movies, any other kind the
 * series. maxItems caps the page where the group's query has a limit.
 */
class ItemsQuery(
    private val group: TypedItem,
    private val includeHidden: Boolean,
    private val maxItems: Int,
    private val kind: Int,
) : (ReadScope) -> Any {
    /**
     * The group is cast to Group, which throws ClassCastException for a TypedItem that is not one.
     * Any kind other than 0 or 1 reads series.
     */
    override fun invoke(db: ReadScope): Any = when (kind) {
        0 -> readChannels(db, group as Group, includeHidden, maxItems)
        1 -> readMovies(db, group as Group, includeHidden, maxItems)
        else -> readSeries(db, group as Group, includeHidden, maxItems)
    }
}
