package fr.selleren.database.tables

import android.support.v4.media.session.a
import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.U_2
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2
import keys.objectKey
import managed.ManagedObject
import managed.ManagedObjectCompanion
import managed.ManagedObjectHelper
import managed.RealmObjectReference
import app.schema.ClassSchema
import objects.RealmObject
import objects.RealmObjectBase
import policy.UpdatePolicy
import properties.createPropertyInfo
import state.isManaged
import state.objectIdentity
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Each property reads and writes its backing field while unmanaged, and its native column once a
 * reference is attached.
 */
class RealmGroupItem() : RealmObject, ManagedObject {
    var realmObjectReference: RealmObjectReference<out RealmObject>? = null

    // Unmanaged objects keep values in the backing field, managed ones read and write the native object
    var addDate: Long = 0L
        get() {
            val d1 = managedObject
            return if (d1 == null) {
                field
            } else {
                val b = d1.h("add_date")
                val e = d1.e
                val realmValue1 = a.m(e, "obj")
                val l = (e as LongPointerWrapper).ptr
                val a1 = U_2.a
                val b1 = realm_value_t.b(realmValue1)
                realmcJNI.realm_get_value(l, b.columnKey, b1, realmValue1)
                // A value of the null type is treated as no value
                val value = if (realmcJNI.realm_value_t_type_get(realmValue1.a, realmValue1) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    realmValue1
                }
                (if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null)!!
            }
        }
        set(value) {
            val d1 = managedObject
            if (d1 == null) {
                field = value
            } else {
                // Held as Any so the type dispatch below picks the branch that builds the native
                // value; a Long lands in the last branch.
                val l: Any = value
                d1.a()
                val b = d1.h("add_date")
                val f1 = d1.f
                val f2 = f1.primaryKeyProperty
                val u: u_2? = if (f2 != null) u_2(f2.columnKey) else null
                val d2 = b.columnKey
                // Writes to the primary key column are refused with IllegalArgumentException
                // before any native value is built, so nothing is changed when the check fails.
                if (u != null && u_2.a(
                        d2,
                        u
                    )
                ) {
                    val b1 = f1.findPropertyByKey(u.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + d1.a_2 + '.' + b1.name + '\''
                    )
                }
                val p = p_2()
                val e = d1.e
                if (l is String) {
                    val realmValue1 = p.j(l)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else if (l is ByteArray) {
                    val realmValue1 = p.b(l)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else {
                    val realmValue1 = p.g(l as Long)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                }
                p.f()
            }
        }

    var index: Int = 0
        get() {
            val d1 = managedObject
            return if (d1 == null) {
                field
            } else {
                val b = d1.h("index")
                val e = d1.e
                val realmValue1 = a.m(e, "obj")
                val l = (e as LongPointerWrapper).ptr
                val a1 = U_2.a
                val b1 = realm_value_t.b(realmValue1)
                realmcJNI.realm_get_value(l, b.columnKey, b1, realmValue1)
                // A value of the null type is treated as no value
                val value = if (realmcJNI.realm_value_t_type_get(realmValue1.a, realmValue1) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    realmValue1
                }
                val l1: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
                // The stored column is a 64-bit integer and toInt keeps only the low 32 bits, so a
                // stored 4294967297 reads back as 1.
                l1?.toInt()!!
            }
        }
        set(value) {
            val d1 = managedObject
            if (d1 == null) {
                field = value
            } else {
                // Widened to Long before being held as Any, because the write branch below casts
                // with `l as Long`; a boxed Int would fail that cast with ClassCastException.
                val l: Any = value.toLong()
                d1.a()
                val b = d1.h("index")
                val f1 = d1.f
                val f2 = f1.primaryKeyProperty
                val u: u_2? = if (f2 != null) u_2(f2.columnKey) else null
                val d2 = b.columnKey
                if (u != null && u_2.a(
                        d2,
                        u
                    )
                ) {
                    val b1 = f1.findPropertyByKey(u.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + d1.a_2 + '.' + b1.name + '\''
                    )
                }
                val p = p_2()
                val e = d1.e
                if (l is String) {
                    val realmValue1 = p.j(l)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else if (l is ByteArray) {
                    val realmValue1 = p.b(l)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else {
                    val realmValue1 = p.g(l as Long)
                    val l1 = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l1,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                }
                p.f()
            }
        }

    var removed: Boolean = false
        get() {
            val d1 = managedObject
            return if (d1 == null) {
                field
            } else {
                val b = d1.h("is_removed")
                val e = d1.e
                val realmValue1 = a.m(e, "obj")
                val l = (e as LongPointerWrapper).ptr
                val a1 = U_2.a
                val b2 = realm_value_t.b(realmValue1)
                realmcJNI.realm_get_value(l, b.columnKey, b2, realmValue1)
                // A value of the null type is treated as no value
                val value = if (realmcJNI.realm_value_t_type_get(realmValue1.a, realmValue1) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    realmValue1
                }
                (if (value != null) realmcJNI.realm_value_t__boolean_get(value.a, value) else null)!!
            }
        }
        set(value) {
            val d1 = managedObject
            if (d1 == null) {
                field = value
            } else {
                // Held as Any so the dispatch reaches the Boolean branch only after the String,
                // ByteArray and Long checks fail.
                val b2: Any = value
                d1.a()
                val b = d1.h("is_removed")
                val f1 = d1.f
                val f2 = f1.primaryKeyProperty
                val u: u_2? = if (f2 != null) u_2(f2.columnKey) else null
                val d2 = b.columnKey
                if (u != null && u_2.a(
                        d2,
                        u
                    )
                ) {
                    val b1 = f1.findPropertyByKey(u.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + d1.a_2 + '.' + b1.name + '\''
                    )
                }
                val p = p_2()
                val e = d1.e
                if (b2 is String) {
                    val realmValue1 = p.j(b2)
                    val l = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else if (b2 is ByteArray) {
                    val realmValue1 = p.b(b2)
                    val l = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else if (b2 is Long) {
                    val realmValue1 = p.g(b2)
                    val l = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                } else {
                    val realmValue1 = p.a(b2 as Boolean)
                    val l = (e as LongPointerWrapper).ptr
                    val a1 = U_2.a
                    realmcJNI.realm_set_value(
                        l,
                        d2,
                        realm_value_t.b(realmValue1),
                        realmValue1,
                        false
                    )
                }
                p.f()
            }
        }

    /**
     * At construction managedObject is still null, so these assignments only fill the backing
     * fields and their order has no effect on what is stored.
     */
    constructor(index: Int, addDate: Long, removed: Boolean) : this() {
        this.addDate = addDate
        this.removed = removed
        this.index = index
    }

    companion object : ManagedObjectCompanion {
        /**
         * Stored as an embedded object, so instances live inside a parent object rather than as
         * standalone rows.
         */
        override val storageKind: UpdatePolicy
            get() = UpdatePolicy.EMBEDDED
        override val tableName: String
            get() = "RealmGroupItem"
        override val kClass: KClass<RealmGroupItem> = RealmGroupItem::class

        override fun createSchema(): ClassSchema {
            val c = B_2.c()
            val b = ClassInfo("RealmGroupItem", "", 3L, 0L, c, 1)
            val w = PropertyType.RLM_PROPERTY_TYPE_INT
            val f = CollectionType.RLM_COLLECTION_TYPE_NONE
            // These column names must match the strings passed to h() in the accessors and the
            // keys of propertyMap; renaming one place alone breaks the column lookup.
            val list = listOf(
                createPropertyInfo("add_date", w, f, null, false, false, false),
                createPropertyInfo("is_removed", PropertyType.RLM_PROPERTY_TYPE_BOOL, f, null, false, false, false),
                createPropertyInfo("index", w, f, null, false, false, false)
            )
            return ClassSchema(b, list)
        }


        override fun createInstance(): RealmGroupItem = RealmGroupItem()

        /**
         * No property is exposed as a metadata object for this class.
         */
        override fun getMetadataObject(): KMutableProperty1<*, *>? = null

        /**
         * Keys are stored column names, not Kotlin property names, so "is_removed" maps to
         * removed.
         */
        override val propertyMap: Map<String, KMutableProperty1<*, *>> =
            mapOf(
                "add_date" to RealmGroupItem::addDate,
                "is_removed" to RealmGroupItem::removed,
                "index" to RealmGroupItem::index
            )

    }

    /**
     * Setting this reference moves every accessor from its backing field to the native object;
     * clearing it back to null makes them use the backing fields again.
     */
    override var managedObject: RealmObjectReference<out RealmObject>?
        get() = realmObjectReference
        set(value) {
            realmObjectReference = value
        }

    /**
     * An unmanaged object equals only itself, because the other object must be managed; two
     * managed references are equal when both objectIdentity and objectKey match.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other != null && this.javaClass == other.javaClass && other is RealmObjectBase && isManaged(
            other
        ) && objectIdentity(this) == objectIdentity(other) && objectKey(this) == objectKey(
            other
        )
    }

    override fun hashCode(): Int {
        return ManagedObjectHelper.hashCodeOf(this)
    }

    override fun toString(): String {
        return ManagedObjectHelper.toStringOf(this)
    }
}
