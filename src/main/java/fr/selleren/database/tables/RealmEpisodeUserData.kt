/*
 * Embedded Realm type for episode user data, declaring no fields of its own.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

class RealmEpisodeUserData : EmbeddedRealmObject
