// Stand-in for Realm's unmanaged dynamic object (DynamicMutableRealmObject.create) under its minified name.
package J8

import io.realm.kotlin.dynamic.DynamicMutableRealmObject

/** A new unmanaged object of the class [type] holding [properties]. */
fun e_2(type: String, properties: Map<String, Any?>): DynamicMutableRealmObject =
    DynamicMutableRealmObject.create(type, properties)
