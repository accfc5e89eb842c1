// Stand-in names: Realm's MutableRealm (a write transaction's realm) under the names app/ui/compose2's ChannelWriteBlock
// takes it by (realm.WriteScope, and realm.WriteScopeImpl, the implementation it casts to for a query).
package realm

typealias WriteScope = io.realm.kotlin.MutableRealm

typealias WriteScopeImpl = io.realm.kotlin.MutableRealm
