// Stand-in for Realm's io.realm.kotlin.schema.SetPropertyType under its minified name.
package V8

typealias h_2 = io.realm.kotlin.schema.SetPropertyType
