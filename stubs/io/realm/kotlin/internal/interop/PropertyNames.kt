// Stand-ins for Realm's interop PropertyInfo, CollectionType and PropertyType (cinterop 3.0.0) under the
// minified names app/schema reads them by (t_2, f_2, w_2): t_2 holds a PropertyInfo's values as the fields
// the copies read (a name ... m isComputed, in PropertyInfo's order); the enums are Realm's, taken over by name.
package io.realm.kotlin.internal.interop

class t_2(info: PropertyInfo) {
    @JvmField val a: String = info.name
    @JvmField val b: String = info.publicName
    @JvmField val c: w_2 = w_2.valueOf(info.type.name)
    @JvmField val d: f_2 = f_2.valueOf(info.collectionType.name)
    @JvmField val e: String = info.linkTarget
    @JvmField val f: String = info.linkOriginPropertyName
    @JvmField val g: Long = info.key.key
    @JvmField val h: Int = info.flags
    @JvmField val i: Boolean = info.isNullable
    @JvmField val j: Boolean = info.isPrimaryKey
    @JvmField val k: Boolean = info.isIndexed
    @JvmField val l: Boolean = info.isFullTextIndexed
    @JvmField val m: Boolean = info.isComputed
}

enum class f_2 {
    RLM_COLLECTION_TYPE_NONE,
    RLM_COLLECTION_TYPE_LIST,
    RLM_COLLECTION_TYPE_SET,
    RLM_COLLECTION_TYPE_DICTIONARY
}

enum class w_2 {
    RLM_PROPERTY_TYPE_INT,
    RLM_PROPERTY_TYPE_BOOL,
    RLM_PROPERTY_TYPE_STRING,
    RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED,
    RLM_PROPERTY_TYPE_TIMESTAMP,
    RLM_PROPERTY_TYPE_FLOAT,
    RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_OBJECT,
    RLM_PROPERTY_TYPE_LINKING_OBJECTS,
    RLM_PROPERTY_TYPE_DECIMAL128,
    RLM_PROPERTY_TYPE_OBJECT_ID,
    RLM_PROPERTY_TYPE_UUID
}
