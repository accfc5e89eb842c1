/*
 * Merges external provider items into visible local movies or series within one database read, and
 * kind picks the table. Both passes share providersById: the TMDB id pass runs first and deletes
 * each entry it uses, so the title soup pass (whose soup list is built after it) only considers
 * entries still unmatched. Each merged result keeps the local item's data but carries the
 * provider's id and release date. After invoke returns, the map holds only the entries that no
 * visible item outside a hidden category matched.
 */
package app.sync

import app.billing.ExternalItem
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.domain.entities.copy
import app.domain.entities.ItemKey
import app.domain.entities.Visual
import app.home3.firstAvailable
import app.mappers.toMovie
import app.mappers.toSeries
import app.realm.ReadScope
import app.realm.internal.ReadScopeImpl
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import kotlin.jvm.internal.Lambda

/**
 * Read block that matches external items against visible local movies or series,
 * first by TMDB id and then by title soup. Entries of hidden categories are skipped;
 * every matched item is removed from [providersById] and its merged entry added to [results].
 */
class HiddenContentMerger(
    providersById: MutableMap<Long, ExternalItem>,
    results: MutableList<in MediaItem>,
    kind: Int,
) : Lambda<Unit>(1), (ReadScope) -> Unit {

    /**
     * Any value other than 0 selects the series branch, not only 1.
     */
    @JvmField val kind: Int = kind   // 0 = movie, otherwise series
    /**
     * The first pass looks entries up and removes them by TMDB id key, while the second pass
     * removes them by the entry's own id.
     */
    @JvmField val providersById: MutableMap<Long, ExternalItem> = providersById
    /**
     * Declared with in, so a list typed with any supertype of MediaItem is accepted.
     */
    @JvmField val results: MutableList<in MediaItem> = results

    override fun invoke(scope: ReadScope) {
        when (kind) {
            0 -> {
        // The cast throws ClassCastException for any other ReadScope implementation.
        val realm = scope as ReadScopeImpl
        // Internal ids of hidden movie categories. Each item's providerData.internalCategoryId is
        // checked against this set in code rather than filtered out by the query.
        val hiddenCategoryIds = realm.query(RealmCategory::class, "type == $0 && is_hidden == true", ContentType.Movies.ordinal)
            .find().map { it.internalId }.toSet()
        
        // By TMDB ID
        realm.query(RealmMovie::class, "provider_data != nil && is_hidden == false")
            .query("provider_data.tmdb_id != nil && provider_data.tmdb_id IN $0", providersById.keys.toList())
            .find()
            .forEach { realmMovie ->
                val tmdbId = realmMovie.providerData?.tmdbId ?: return@forEach
                val providerItem = providersById[tmdbId] ?: return@forEach
                // The hidden-category check comes after the lookup but before removal, so the
                // entry stays in the map and can still be matched by title in the next pass.
                if (realmMovie.providerData!!.internalCategoryId in hiddenCategoryIds) return@forEach
                providersById.remove(tmdbId)
                // The title pairs the local name (empty when missing) with the provider name. The
                // visual combines firstAvailable of the local extension and details cover, the
                // provider's cover and backdrop, and the local logo.
                results.add(realmMovie.toMovie().copy(id = providerItem.id, title = ItemKey(
                    realmMovie.providerData?.name ?: "",
                    providerItem.name
                ), visual = Visual(
                    firstAvailable(realmMovie.providerData?.extension, realmMovie.details?.cover),
                    providerItem.cover,
                    null,
                    providerItem.backdrop,
                    realmMovie.details?.logo
                ), releaseDate = providerItem.releaseDate))
            }
        
        // By Title Soup
        val titleSoups = providersById.values.flatMap { titleSoups(it) }.distinct()
        
        // A local movie whose TMDB id is set but no longer among the keys is skipped. For example,
        // a second local copy with id 550 is ignored once 550 was removed in the first pass.
        realm.query(RealmMovie::class, "provider_data != nil && is_hidden == false")
            .query("provider_data.fts_name IN $0", titleSoups).find()
            .forEach { realmMovie ->
                if (realmMovie.providerData?.tmdbId != null && realmMovie.providerData?.tmdbId !in providersById.keys) return@forEach
                // The soup list was built once, but this scan reads the live map, so an entry
                // removed earlier in this loop is never matched twice. The first remaining entry
                // whose soups contain the local ftsName wins.
                val matchingEntry = providersById.values.firstOrNull { providerItem ->
                    titleSoups(providerItem).contains(realmMovie.providerData?.ftsName)
                } ?: return@forEach
                if (realmMovie.providerData?.internalCategoryId in hiddenCategoryIds) return@forEach
                providersById.remove(matchingEntry.id)
                results.add(realmMovie.toMovie().copy(id = matchingEntry.id, title = ItemKey(
                    realmMovie.providerData?.name ?: "",
                    matchingEntry.name
                ), visual = Visual(
                    firstAvailable(realmMovie.providerData?.extension, realmMovie.details?.cover),
                    matchingEntry.cover,
                    null,
                    matchingEntry.backdrop,
                    realmMovie.details?.logo
                ), releaseDate = matchingEntry.releaseDate))
            }
            }
            else -> {
        // Runs the same two passes as the movie branch, over RealmSeries and the hidden categories
        // of series type.
        val realm = scope as ReadScopeImpl
        val hiddenCategoryIds = realm.query(RealmCategory::class, "type == $0 && is_hidden == true", ContentType.Series.ordinal)
            .find().map { it.internalId }.toSet()

        // By TMDB ID
        realm.query(RealmSeries::class, "provider_data != nil && is_hidden == false")
            .query("provider_data.tmdb_id != nil && provider_data.tmdb_id IN $0", providersById.keys.toList())
            .find()
            .forEach { realmSeries ->
                val tmdbId = realmSeries.providerData?.tmdbId ?: return@forEach
                val providerItem = providersById[tmdbId] ?: return@forEach
                if (realmSeries.providerData!!.internalCategoryId in hiddenCategoryIds) return@forEach
                providersById.remove(tmdbId)
                // toSeries is given an empty list; the fields overridden by copy are the same as
                // in the movie branch.
                results.add(realmSeries.toSeries(emptyList()).copy(id = providerItem.id, title = ItemKey(
                    realmSeries.providerData?.name ?: "",
                    providerItem.name
                ), visual = Visual(
                    firstAvailable(realmSeries.providerData?.extension, realmSeries.details?.cover),
                    providerItem.cover,
                    null,
                    providerItem.backdrop,
                    realmSeries.details?.logo
                ), releaseDate = providerItem.releaseDate))
            }

        // By Title Soup
        val titleSoups = providersById.values.flatMap { titleSoups(it) }.distinct()

        realm.query(RealmSeries::class, "provider_data != nil && is_hidden == false")
            .query("provider_data.fts_name IN $0", titleSoups).find()
            .forEach { realmSeries ->
                if (realmSeries.providerData?.tmdbId != null && realmSeries.providerData?.tmdbId !in providersById.keys) return@forEach
                val matchingEntry = providersById.values.firstOrNull { providerItem ->
                    titleSoups(providerItem).contains(realmSeries.providerData?.ftsName)
                } ?: return@forEach
                if (realmSeries.providerData?.internalCategoryId in hiddenCategoryIds) return@forEach
                providersById.remove(matchingEntry.id)
                results.add(realmSeries.toSeries(emptyList()).copy(id = matchingEntry.id, title = ItemKey(
                    realmSeries.providerData?.name ?: "",
                    matchingEntry.name
                ), visual = Visual(
                    firstAvailable(realmSeries.providerData?.extension, realmSeries.details?.cover),
                    matchingEntry.cover,
                    null,
                    matchingEntry.backdrop,
                    realmSeries.details?.logo
                ), releaseDate = matchingEntry.releaseDate))
            }
            }
        }
    }
}
