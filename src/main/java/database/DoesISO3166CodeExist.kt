package database

import fr.selleren.database.tables.RealmCategoryUserData
import fr.selleren.database.tables.RealmEpisodeUserData
import fr.selleren.database.tables.RealmMovieUserData
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

/**
 * The classes that only remain in the schema so that the migration from version 0 can empty them:
 * the old per-item user data, now kept on the items themselves.
 */
fun DoesISO3166CodeExist(): Set<KClass<out BaseRealmObject>> = setOf(
    RealmMovieUserData::class,
    RealmEpisodeUserData::class,
    RealmCategoryUserData::class,
)
