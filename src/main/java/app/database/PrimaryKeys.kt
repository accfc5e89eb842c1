package app.database

import io.realm.kotlin.types.RealmDictionary

/** The primary key field of each table (app.sync2's primaryKeys), as the writers look it up. */
val primaryKeyFields get() = app.sync2.primaryKeys

/** Puts value under key in a Realm dictionary, replacing what was there. */
fun <T> putEntry(dictionary: RealmDictionary<T>, key: String, value: T) {
    dictionary[key] = value
}
