// Stand-in names for Realm's TypedRealm (io.realm.kotlin), the Realm a read block is given.
package app.realm

typealias ReadScope = io.realm.kotlin.TypedRealm
typealias RealmInstance = io.realm.kotlin.TypedRealm
