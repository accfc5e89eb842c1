// Stand-in name for Realm's TypedRealm (io.realm.kotlin), the Realm a read block queries.
package app.database.realm

typealias RealmInstance = io.realm.kotlin.TypedRealm
