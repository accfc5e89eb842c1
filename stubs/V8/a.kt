// Stand-in for Realm's io.realm.kotlin.schema.ListPropertyType under its minified name.
package V8

typealias a = io.realm.kotlin.schema.ListPropertyType
