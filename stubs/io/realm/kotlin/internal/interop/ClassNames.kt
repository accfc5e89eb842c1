// Stand-in for Realm's interop ClassInfo (cinterop 3.0.0) under the minified name app/schema reads it by
// (b_2): a ClassInfo's values as the fields the copies read, in ClassInfo's order (a name ... e the class
// key, f flags, g isEmbedded, h isAsymmetric: Realm 3.0 has no asymmetric classes, so false).
package io.realm.kotlin.internal.interop

class b_2(info: ClassInfo) {
    @JvmField val a: String = info.name
    @JvmField val b: String = info.primaryKey
    @JvmField val c: Long = info.numProperties
    @JvmField val d: Long = info.numComputedProperties
    @JvmField val e: Long = info.key.key
    @JvmField val f: Int = info.flags
    @JvmField val g: Boolean = info.isEmbedded
    @JvmField val h: Boolean = false
}
