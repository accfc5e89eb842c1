/*
 * Packs many small callbacks into one class: the integer type picks which body runs on the single
 * untyped argument, and name is the only data any body uses. Some bodies set accessibility
 * semantics and one compares the argument with name. Three run a case-insensitive title search in
 * a Realm and map the hits to domain objects, and one deletes a playlist with every record whose
 * internal_id starts with its uuid. The rest call methods on an o_2 receiver. The caller must pass
 * an argument of the type the chosen case casts to, or the cast throws ClassCastException.
 */
package app.callbacks

import Q9.i_2
import Q9.o_2
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.mappers.RealmMappers
import app.domain.entities.ContentType
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmSeries
import ga.c_2
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

/**
 * The result depends on the case: a list for the search cases, a Boolean for case 2, Unit for the
 * semantics and delete cases, and otherwise whatever the last o_2 call returns.
 */
class RealmQueryLambda(val name: String, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Cases 0 and 4 do the same thing: the receiver gets name as its content description
            // and is marked as an image for accessibility services.
            0 ->
                with(p1 as SemanticsPropertyReceiver) {
                    contentDescription = name
                    role = Role.Image
                }

            // Only the description is set here, so no role is announced.
            1 ->
                with(p1 as SemanticsPropertyReceiver) {
                    contentDescription = name
                }

            // Equality goes through String.equals, so any argument that is not an equal String,
            // null included, yields false.
            2 -> {
                p1 == name
            }

            4 ->
                with(p1 as SemanticsPropertyReceiver) {
                    contentDescription = name
                    role = Role.Image
                }

            // Cases 5, 6 and 8 search channels, movies and series by passing 1, 2 and 3 to
            // queryProviderItems.
            5 ->
                (p1 as TypedRealm).queryProviderItems(name, 1)

            6 ->
                (p1 as TypedRealm).queryProviderItems(name, 2)

            7 -> {
                // Removes the playlist and everything imported from it
                val realm = p1 as MutableRealm
                // The playlist itself is matched by exact uuid, but its categories, channels,
                // movies, series and episodes by a plain internal_id prefix; with a name of "abc",
                // both "abc-1" and "abcd" would match. A MutableRealm is only handed out inside a
                // write transaction, so all six deletes commit together.
                val queries = listOf(
                    realm.query<RealmPlaylist>("uuid == $0", name),
                    realm.query<RealmCategory>("internal_id BEGINSWITH $0", name),
                    realm.query<RealmChannel>("internal_id BEGINSWITH $0", name),
                    realm.query<RealmMovie>("internal_id BEGINSWITH $0", name),
                    realm.query<RealmSeries>("internal_id BEGINSWITH $0", name),
                    realm.query<RealmEpisode>("internal_id BEGINSWITH $0", name)
                )

                // A query with no matches simply deletes nothing.
                for (r in queries) {
                    realm.delete(r)
                }
            }

            8 ->
                (p1 as TypedRealm).queryProviderItems(name, 3)

            // Cases 9 and 18 make the same call, as do 16 and 17, and as do 20 and 21; only the
            // type number chosen by the caller differs.
            9 ->
                (p1 as o_2).a(
                    name,
                    i_2.b, i_2.b
                )

            10 ->
                (p1 as o_2).a(name, i_2.b)

            // The same call is made twice in a row here; cases 12, 13, 20 and 21 follow such calls
            // with c, and case 22 makes three before b(c_2.BOOLEAN).
            11 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
            }

            12 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.c(name, i_2.b)
            }

            13 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
                i1.c(name, i_2.b)
            }

            14 ->
                (p1 as o_2).c(name, i_2.b)
            15 ->
                with(p1 as o_2) {
                    a(
                        name,
                        i_2.b, i_2.b
                    )
                    b(c_2.BOOLEAN)
                }

            16 ->
                (p1 as o_2).c(
                    name,
                    i_2.b, i_2.b
                )

            17 ->
                (p1 as o_2).c(
                    name,
                    i_2.b, i_2.b
                )

            18 ->
                (p1 as o_2).a(
                    name,
                    i_2.b, i_2.b
                )

            19 ->
                (p1 as o_2).a(name, i_2.b, i_2.b, i_2.b)
            20 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
                i1.c(name, i_2.a)
            }

            21 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
                i1.c(name, i_2.a)
            }

            22 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
                i1.a(name, i_2.b)
                i1.b(c_2.BOOLEAN)
            }

            23 -> {
                val i1 = p1 as o_2
                i1.a(name, i_2.b, i_2.b, i_2.b, i_2.b)
            }

            24 ->
                (p1 as o_2).c(
                    name,
                    i_2.b, i_2.c
                )

            25 ->
                (p1 as o_2).c(name, i_2.c)

            26 ->
                (p1 as o_2).a(
                    name,
                    i_2.b, i_2.c
                )

            27 ->
                (p1 as o_2).c(name, i_2.a)

            else ->
                with(p1 as o_2) {
                    // Type 3 has no case of its own, so it lands here, together with any number
                    // above 27 and any negative one.
                    a(name, i_2.b)
                    b(c_2.BOOLEAN)
                }
        }
    }

    /**
     * Searches one content kind for titles containing title, ignoring case, and returns at most 20
     * mapped entities. A type other than 1, 2 or 3 still runs the hidden-category lookup but
     * returns an empty list.
     */
    private fun TypedRealm.queryProviderItems(title: String, type: Int): List<Any> {
        val entities = mutableListOf<Any>()

        // Items of hidden categories are left out of the results
        val internalCategories =
            query<RealmCategory>("type == $0 && is_hidden == true", if (type == 3) ContentType.Series.ordinal else if (type == 2) ContentType.Movies.ordinal else ContentType.Live.ordinal)
                .find()
                .map { it.internalId }

        // Each chained query call narrows the one before it. A result must be visible, have
        // provider data, match the title and lie outside every hidden category of the same content
        // kind.
        when (type) {
            1 -> {
                // A channel can list several categories, so NONE drops it if any one of its
                // internal_categories is hidden; a channel in categories A and B is dropped when
                // only B is hidden.
                val channels = query<RealmChannel>("provider_data != nil && is_hidden == false")
                    .query("provider_data.name CONTAINS[c] $0", title)
                    .query("NONE provider_data.internal_categories IN $0 LIMIT(20)", internalCategories)
                    .find()

                for (channel in channels) {
                    entities.add(RealmMappers.toChannel(channel))
                }
            }
            2 -> {
                // Movies and series carry a single internal_category_id, so a plain NOT IN check
                // is enough.
                val movie = query<RealmMovie>("provider_data != nil && is_hidden == false")
                    .query("provider_data.name CONTAINS[c] $0", title)
                    .query("NOT (provider_data.internal_category_id IN $0) LIMIT(20)", internalCategories)
                    .find()

                for (item in movie) {
                    entities.add(RealmMappers.toMovie(item))
                }
            }
            3 -> {
                val series = query<RealmSeries>("provider_data != nil && is_hidden == false")
                    .query("provider_data.name CONTAINS[c] $0", title)
                    .query("NOT (provider_data.internal_category_id IN $0) LIMIT(20)", internalCategories)
                    .find()

                for (serie in series) {
                    // Series are mapped with an empty list in place of episodes.
                    entities.add(RealmMappers.toSeries(serie, emptyList()))
                }
            }
        }

        return entities
    }
}
