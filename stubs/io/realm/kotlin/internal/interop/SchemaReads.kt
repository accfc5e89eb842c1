// Stand-ins for Realm's interop ClassKey and RealmInterop's schema reads (cinterop 3.0.0) under the minified
// names app/schema's RealmSchema reads them by: c_2 a class key (a its value), z_2.h a realm's class keys
// (realm_get_class_keys), z_2.g a class's info (realm_get_class), handed on to Realm's.
package io.realm.kotlin.internal.interop

data class c_2(@JvmField val a: Long)

object z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(realm: NativePointer<*>): ArrayList<c_2> =
        RealmInterop.realm_get_class_keys(realm as NativePointer<RealmT>).mapTo(ArrayList()) { c_2(it.key) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(classKey: Long, realm: NativePointer<*>): b_2 =
        b_2(RealmInterop.realm_get_class(realm as NativePointer<RealmT>, ClassKey(classKey)))
}
