/*
 * Fills a caller-owned list of Live sections from one realm: first the summary groups with their
 * counts, then each non-deleted user group, then the categories that match the spec. A summary
 * group is added only when its count is positive. Categories are added only when a spec is given,
 * and the query is chosen by replay mode first, then by withShowHidden.
 */
package app.sync

import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmGroup
import app.domain.entities.CatalogSpec
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.ContentType
import app.domain.entities.UserGroup
import app.mappers.toCategory
import app.domain.entities.TypedItem
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

/**
 * Builds list of sections for UI.
 */
class LiveSectionsBuilder(
    private val sections: ArrayList<TypedItem>,
    private val filter: CatalogSpec?,
    private val replayOnly: Boolean,
    private val withShowHidden: Boolean,
) : (TypedRealm) -> Unit {
    override fun invoke(realm: TypedRealm) {
        val pendingCount = realm.query<RealmChannel>("provider_data != nil && playback != nil && playback.is_deleted == false").count().find()
        val favoriteCount = realm.query<RealmChannel>("provider_data != nil && favorite_data != nil && favorite_data.is_favorite == true").count().find()
        val latestCount = realm.query<RealmChannel>("provider_data != nil LIMIT(1)").count().find()
        val groups = realm.query<RealmGroup>("is_deleted == false")
            .find()

        // Example: counts of 3, 0 and 1 add PendingGroup(3) and then LatestGroup(1), and the
        // favorites group is skipped.
        if (pendingCount > 0) {
            sections.add(PendingGroup(ContentType.Live, pendingCount))
        }

        if (favoriteCount > 0) {
            sections.add(Favorites(ContentType.Live, favoriteCount))
        }

        if (latestCount > 0) {
            sections.add(LatestGroup(ContentType.Live, latestCount))
        }

        // Only entries whose value is non-null and not removed are counted, so a group with one
        // removed channel, one null entry and one present channel reports 1.
        groups.forEach { group ->
            sections.add(UserGroup(group.channels.count { (_, v) -> v?.isRemoved == false }, group.id, group.name))
        }

        filter?.let { list ->
            when {
                // Replay mode ignores withShowHidden and the Live type filter. It takes the
                // internal categories of visible channels that have replay hours above zero and
                // sit under the spec's id prefix, then loads the categories among them that are
                // not hidden.
                replayOnly -> {
                    val categories = realm.query<RealmChannel>("provider_data != nil && is_hidden == false && provider_data.replay_duration_hours > 0")
                        .query("internal_id BEGINSWITH $0", list.id)
                        .find()
                        .flatMap { it.providerData?.internal_categories?.toSet() ?: emptySet() }

                    realm.query<RealmCategory>("is_hidden == false && internal_id IN $0", categories.toSet().toList())
                }

                withShowHidden -> realm.query<RealmCategory>("type == $0 && internal_id BEGINSWITH $1", ContentType.Live.ordinal, list.id)

                else -> realm.query<RealmCategory>("is_hidden == false && type == $0 && internal_id BEGINSWITH $1", ContentType.Live.ordinal, list.id)
            }.find().let { sections.addAll(it.map(RealmCategory::toCategory)) }
        }
    }
}
