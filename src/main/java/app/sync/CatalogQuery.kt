/*
 * Runs one lookup against a Realm read scope, and kind chooses which one. Kinds 0, 1, 4 and 7 load
 * a category, channel, movie or series by primary key and map it to a domain object. Kind 3
 * returns the raw channel row, kinds 2, 5 and 8 build a related-items list through read, and kind
 * 6 and any unlisted kind return a flow through observe. Every path casts the scope to
 * RealmInstance, and lookups ending in !! throw when no row matches the value n_2.b gives for key.
 */
package app.sync

import kotlinx.coroutines.flow.combine
import app.database.ReadScope
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import kotlinx.coroutines.flow.map
import app.mappers.RealmMappers
import app.realm.RealmInstance
import app.streams.singleFlow
import app.sync2.RealmTableHelpers
import app.text.isNotNullOrBlank
import app.util2.resultsFlow
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch in invoke, observe and read, and the same key feeds every branch.
 */
class CatalogQuery(val key: CategoryKey, val kind: Int) : Lambda<Any?>(1), (ReadScope) -> Any? {
    override fun invoke(scope: ReadScope): Any? = when (kind) {
        0 -> {
            val id = n_2.b(key)
            // The filter names the table's primary-key field from RealmTableHelpers.primaryKeys
            // and binds the id as $0 instead of splicing it into the query text.
            val filter = "${RealmTableHelpers.primaryKeys[RealmCategory::class]} == $0"
            val category = (scope as RealmInstance).query(RealmCategory::class, filter, id).first().find()!!
            RealmMappers.toCategory(category)
        }
        1 -> {
            val id = n_2.b(key)
            val filter = "${RealmTableHelpers.primaryKeys[RealmChannel::class]} == $0"
            val channel = (scope as RealmInstance).query(RealmChannel::class, filter, id).first().find()!!
            RealmMappers.toChannel(channel)
        }
        // Kinds 2, 5 and 8 all go to read, which tells channels, movies and series apart by kind
        // again.
        2 -> read(scope)
        3 -> {
            // Unlike kind 1, the channel row is returned unmapped, and it is null when nothing
            // matches.
            val id = n_2.b(key)
            val filter = "${RealmTableHelpers.primaryKeys[RealmChannel::class]} == $0"
            (scope as RealmInstance).query(RealmChannel::class, filter, id).first().find()
        }
        4 -> {
            val id = n_2.b(key)
            val filter = "${RealmTableHelpers.primaryKeys[RealmMovie::class]} == $0"
            val movie = (scope as RealmInstance).query(RealmMovie::class, filter, id).first().find()!!
            RealmMappers.toMovie(movie)
        }
        5 -> read(scope)
        6 -> observe(scope)
        7 -> {
            val id = n_2.b(key)
            val filter = "${RealmTableHelpers.primaryKeys[RealmSeries::class]} == $0"
            val realm = scope as RealmInstance
            val series = realm.query(RealmSeries::class, filter, id).first().find()!!
            // Episodes are matched on internal_series_id with the same key value, and each is
            // mapped with the series' playbacks entry for its internalId.
            val episodes = realm.query(RealmEpisode::class, "internal_series_id == $0", n_2.b(key))
                .find().map { ep -> RealmMappers.toEpisode(ep, series.playbacks[ep.internalId]) }
            RealmMappers.toSeries(series, episodes)
        }
        8 -> read(scope)
        else -> observe(scope)
    }

    /**
     * Returns a Flow instead of a value: kind 6 gives a movie flow, and any other kind gives a
     * series flow with its episodes.
     */
    fun observe(scope: ReadScope) = when (kind) {
        6 -> {
            // The query also requires provider_data, so a movie row without it counts as no match.
            val movies = singleFlow(
                (scope as RealmInstance).query(
                    RealmMovie::class,
                    "internal_id == $0 && provider_data != nil",
                    n_2.b(key)
                ).first()
            )

            // A null row stays null, and any other row is mapped with toMovie.
            movies.map { it?.let(RealmMappers::toMovie) }
        }

        else -> {
            val realm = scope as RealmInstance
            val episodes = (
                resultsFlow(
                    realm.query(
                        RealmEpisode::class,
                        "internal_series_id == $0",
                        n_2.b(key)
                    )
                )
            )

            val series = (
                singleFlow(
                    realm.query(
                        RealmSeries::class,
                        "internal_id == $0 && provider_data != nil",
                        n_2.b(key)
                    ).first()
                )
            )

            // combine pairs the latest series row with the latest episode results and emits again
            // when either changes; while the series is missing it emits null whatever episodes
            // exist.
            combine(series, episodes) { row, rows ->
                row?.let { RealmMappers.toSeries(it, rows.map { ep -> RealmMappers.toEpisode(ep, it.playbacks[ep.internalId]) }) }
            }
        }
    }

    /**
     * Builds a related-items list: kind 2 gives channels, kind 5 gives movies, and any other kind
     * gives series; each list drops the item whose identifier equals key.
     */
    fun read(scope: ReadScope): List<Any> {
        // Smart-casts scope for the rest of the method, so a scope of another type throws here.
        scope as RealmInstance

        return when (kind) {
            2 -> {
                val id = n_2.b(key)
                val filter = "${RealmTableHelpers.primaryKeys[RealmChannel::class]} == $0"
                // Both the channel row and its providerData must exist, or !! throws.
                val current = scope.query(RealmChannel::class, filter, id).first().find()!!.providerData!!

                val prefix = n_2.c(current.name)
                // Without a prefix there is nothing to match on, so an empty list is returned
                // before any search.
                if (prefix.isNullOrBlank()) return emptyList()
                val epgName = current.internal_epg_name
                // Only visible channels with provider data are searched: with an EPG name, a
                // channel sharing it or whose name contains the prefix case-insensitively
                // qualifies; without one, only the prefix test applies.
                val query = if (epgName.isNotNullOrBlank()) {
                    scope.query(
                        RealmChannel::class,
                        "provider_data != nil && is_hidden == false",
                    ).query(
                        "provider_data.internal_epg_name == $0 || provider_data.name CONTAINS[c] $1",
                        epgName,
                        prefix,
                    )
                } else {
                    scope.query(RealmChannel::class, "provider_data != nil && is_hidden == false")
                        .query("provider_data.name CONTAINS[c] $0", prefix)
                }

                // The database returns at most 30 candidates, and the Kotlin filter then keeps
                // exact EPG-name matches or channels whose own n_2.c value equals prefix, so a
                // CONTAINS hit alone does not qualify.
                query
                    .query("TRUEPREDICATE LIMIT(30)")
                    .find()
                    .filter { channel ->
                        channel.providerData?.internal_epg_name == epgName ||
                                channel.providerData?.let { n_2.c(it.name) } == prefix
                    }
                    .map(RealmMappers::toChannel)
                    .filterNot { it.identifier == key }
            }

            // Ids of hidden movie categories are collected first, so matches filed under those
            // categories can be dropped below.
            5 -> {
                val hidden = scope.query(
                    RealmCategory::class,
                    "type == $0 && is_hidden == true",
                    ContentType.Movies.ordinal
                )
                    .find()
                    .map { it.internalId }
                    .toSet()
                val id = n_2.b(key)
                val filter = "${RealmTableHelpers.primaryKeys[RealmMovie::class]} == $0"
                val current = scope.query(RealmMovie::class, filter, id).first().find()!!
                val query = scope.query(
                    RealmMovie::class,
                    "provider_data != nil && is_hidden == false",
                )

                // A movie with no providerData or no ftsName yields an empty list, although
                // current itself must exist or !! throws.
                val title = current.providerData?.ftsName ?: return emptyList()
                // With a TMDB id, a movie qualifies by that id or by a LIKE match on the title;
                // without one, only the title match is used.
                val tmdb = current.providerData?.tmdbId

                (if (tmdb != null) query.query(
                    "provider_data != nil && (provider_data.tmdb_id == $0 OR provider_data.fts_name LIKE $1)",
                    tmdb,
                    title
                )
                else query.query(
                    "provider_data != nil && provider_data.fts_name LIKE $0",
                    title
                ))
                    .find()
                    .filterNot { movie ->
                        movie.providerData?.internalCategoryId in hidden
                    }
                    .map(RealmMappers::toMovie)
                    .filterNot { it.identifier == key }
            }

            else -> {
                // Same steps as kind 5 but for series, with hidden categories selected by
                // ContentType.Series.ordinal.
                val hidden = scope.query(
                    RealmCategory::class, "type == $0 && is_hidden == true",
                    ContentType.Series.ordinal
                ).find()
                    .map { it.internalId }
                    .toSet()

                val id = n_2.b(key)
                val filter = "${RealmTableHelpers.primaryKeys[RealmSeries::class]} == $0"
                val current = scope.query(RealmSeries::class, filter, id).first().find()!!
                val query = scope.query(
                    RealmSeries::class,
                    "provider_data != nil && is_hidden == false"
                )

                // Related series are mapped with an empty episode list, so their episodes are not
                // loaded here.
                val title = current.providerData?.ftsName ?: return emptyList()
                val tmdb = current.providerData?.tmdbId

                (if (tmdb != null)
                    query.query(
                        "provider_data != nil && (provider_data.tmdb_id == $0 OR provider_data.fts_name LIKE $1)",
                        tmdb,
                        title
                    )
                else query.query("provider_data != nil && provider_data.fts_name LIKE $0", title))
                    .find()
                    .filterNot { series ->
                        series.providerData?.internalCategoryId in hidden
                    }
                    .map { RealmMappers.toSeries(it, emptyList()) }
                    .filterNot { series ->
                        series.identifier == key
                    }
            }
        }
    }
}
