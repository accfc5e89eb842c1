package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Realm model class with no persisted properties.
 */
open class RealmMovieUserData : EmbeddedRealmObject
