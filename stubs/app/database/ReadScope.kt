// Stand-in names for Realm's TypedRealm (io.realm.kotlin), the Realm a read block is given.
package app.database

typealias ReadScope = io.realm.kotlin.TypedRealm
