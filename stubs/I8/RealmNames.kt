// Stand-ins for Realm Kotlin's names under the minified ones the cloud sync's readers and writers use:
// I8.q0_2 (TypedRealm), I8.E_2 and I8.a1_2 (MutableRealm); their members are in app/sync2/RealmNames.kt.
package I8

typealias q0_2 = io.realm.kotlin.TypedRealm
typealias E_2 = io.realm.kotlin.MutableRealm
typealias a1_2 = io.realm.kotlin.MutableRealm
