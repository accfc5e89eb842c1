// Stand-in for Realm's io.realm.kotlin.dynamic.DynamicRealmObject under its minified name.
package H8

typealias a = io.realm.kotlin.dynamic.DynamicRealmObject
