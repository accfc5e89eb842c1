// Stand-in name for Realm's TypedRealm (io.realm.kotlin), the Realm a read block queries.
package app.realm.internal

typealias ReadScopeImpl = io.realm.kotlin.TypedRealm
