// Stand-ins for Realm Kotlin's names under the minified ones the cloud sync's readers and writers use
// (G8.d_2: TypedRealm, a realm that can be read; G8.f_2: UpdatePolicy).
package G8

typealias d_2 = io.realm.kotlin.TypedRealm
typealias f_2 = io.realm.kotlin.UpdatePolicy
