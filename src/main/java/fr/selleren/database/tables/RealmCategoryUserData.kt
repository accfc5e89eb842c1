/*
 * Declares an embedded Realm type with no fields, stored only inside an owning object.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

class RealmCategoryUserData : EmbeddedRealmObject
