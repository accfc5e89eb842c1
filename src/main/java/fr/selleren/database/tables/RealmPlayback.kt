// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.selleren.database.tables

import android.support.v4.media.session.a
import collections.mapOfPairs
import errors.InvalidRealmValueException
import identity.objectKeyOf
import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.T_2
import io.realm.kotlin.internal.interop.U_2
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.f_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2
import io.realm.kotlin.internal.interop.w_2
import lists.listOfItems
import metadata.ClassSchema
import objects.ManagedObject
import objects.ManagedObjectCompanion
import objects.ManagedObjectHelper
import objects.RealmObjectReference
import app.database.properties.PlaybackDateProperty
import app.database.properties.PlaybackDurationMs
import app.database.properties.PlaybackIsDeleted
import app.database.properties.PlaybackPositionMs
import reflect.ClassRef
import reflect.KTypeRef
import schema.UpdatePolicy
import schemabuild.PropertyInfoFactory
import state.isManaged
import state.versionOf
import tuples.IdAndTimestamp
import types.RealmObject
import types.RealmObjectBase

/**
 * Realm model for one playback record. Each property reads and writes its private backing field
 * while unmanaged, and goes to the native object once an object reference is set.
 */
public open class RealmPlayback() : RealmObject, ManagedObject {
    /**
     * Fills the backing fields through the property setters, so the values go to the native object
     * only if a reference is already attached.
     */
    public constructor(
        date: Long,
        durationMs: Long,
        positionMs: Long,
        isDeleted: Boolean,
    ) : this() {
        this.date = date
        this.durationMs = durationMs
        this.positionMs = positionMs
        this.deleted = isDeleted
    }

    private var realmObjectReference: RealmObjectReference<RealmPlayback>? = null

    final override fun setObjectReference(reference: RealmObjectReference<RealmPlayback>?) {
        this.realmObjectReference = reference
    }

    final override fun getObjectReference(): RealmObjectReference<RealmPlayback>? {
        return realmObjectReference
    }

    /**
     * Stored under the native column name "date".
     */
    public var date: Long
        get() {
            val reference = realmObjectReference
            return if (reference == null) {
                dateValue
            } else {
                // Properties are looked up by their native column names ("date", "duration_ms",
                // "position_ms", "is_deleted"), not by the Kotlin names, so these strings must
                // match the names declared in schema().
                val property = reference.propertyInfo("date")
                val objectPointer = reference.objectPointer
                // The value buffer is sized from the object pointer.
                val value = a.m(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // reading this static initialises the interop class before the native call
                U_2.a
                val valuePointer = realm_value_t.b(value)
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, value)
                // A stored null is turned into a flag of 1 and a present value into 0; no other
                // flag can arise, so the else branch never runs.
                val nullFlag = if (realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue) 1 else 0
                val presentValue: realm_value_t? = when (nullFlag) {
                    1 -> null
                    0 -> value
                    else -> throw InvalidRealmValueException(0, 0)
                }
                // The column is declared non-nullable in schema(), so a null read fails here with
                // a NullPointerException instead of returning a default.
                presentValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = realmObjectReference
            if (reference == null) {
                dateValue = value
            } else {
                // The setter checks that the reference is valid before any write, but the getter
                // makes no such check.
                reference.checkValid()
                val property = reference.propertyInfo("date")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) u_2(primaryKeyProperty.key) else null
                val propertyKey = property.key
                // Writes to the primary key column are rejected. This class declares no primary
                // key, so the check never fires for it, but it would protect a future key column.
                if (primaryKey != null && u_2.a(propertyKey, primaryKey)) {
                    val keyProperty = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${keyProperty.name}'")
                }
                val allocator = p_2()
                val objectPointer = reference.objectPointer
                // The value is boxed so one write path can serve every value kind. For a Long only
                // the else branch can match, and it encodes the value as an integer.
                when (val boxedValue: Any = value) {
                    is String -> {
                        val realmValue = allocator.j(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    is ByteArray -> {
                        val realmValue = allocator.b(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    else -> {
                        val realmValue = allocator.g(value)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                }
                // Frees the native buffers made by this allocator. It is skipped if
                // realm_set_value throws, because there is no try/finally around the write.
                allocator.f()
            }
        }

    /**
     * Kotlin name durationMs maps to the native column "duration_ms"; the getter and setter mirror
     * those of date.
     */
    public var durationMs: Long
        get() {
            val reference = realmObjectReference
            return if (reference == null) {
                durationValue
            } else {
                val property = reference.propertyInfo("duration_ms")
                val objectPointer = reference.objectPointer
                val value = a.m(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                U_2.a
                val valuePointer = realm_value_t.b(value)
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, value)
                val nullFlag = if (realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue) 1 else 0
                val presentValue: realm_value_t? = when (nullFlag) {
                    1 -> null
                    0 -> value
                    else -> throw InvalidRealmValueException(0, 0)
                }
                presentValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = realmObjectReference
            if (reference == null) {
                durationValue = value
            } else {
                reference.checkValid()
                val property = reference.propertyInfo("duration_ms")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) u_2(primaryKeyProperty.key) else null
                val propertyKey = property.key
                if (primaryKey != null && u_2.a(propertyKey, primaryKey)) {
                    val keyProperty = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${keyProperty.name}'")
                }
                val allocator = p_2()
                val objectPointer = reference.objectPointer
                when (val boxedValue: Any = value) {
                    is String -> {
                        val realmValue = allocator.j(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    is ByteArray -> {
                        val realmValue = allocator.b(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    else -> {
                        val realmValue = allocator.g(value)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                }
                allocator.f()
            }
        }

    /**
     * Kotlin name positionMs maps to the native column "position_ms"; the getter and setter mirror
     * those of date.
     */
    public var positionMs: Long
        get() {
            val reference = realmObjectReference
            return if (reference == null) {
                positionValue
            } else {
                val property = reference.propertyInfo("position_ms")
                val objectPointer = reference.objectPointer
                val value = a.m(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                U_2.a
                val valuePointer = realm_value_t.b(value)
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, value)
                val nullFlag = if (realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue) 1 else 0
                val presentValue: realm_value_t? = when (nullFlag) {
                    1 -> null
                    0 -> value
                    else -> throw InvalidRealmValueException(0, 0)
                }
                presentValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = realmObjectReference
            if (reference == null) {
                positionValue = value
            } else {
                reference.checkValid()
                val property = reference.propertyInfo("position_ms")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) u_2(primaryKeyProperty.key) else null
                val propertyKey = property.key
                if (primaryKey != null && u_2.a(propertyKey, primaryKey)) {
                    val keyProperty = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${keyProperty.name}'")
                }
                val allocator = p_2()
                val objectPointer = reference.objectPointer
                when (val boxedValue: Any = value) {
                    is String -> {
                        val realmValue = allocator.j(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    is ByteArray -> {
                        val realmValue = allocator.b(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    else -> {
                        val realmValue = allocator.g(value)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                }
                allocator.f()
            }
        }

    /**
     * Kotlin name deleted maps to the native column "is_deleted", and the constructor takes it as
     * isDeleted.
     */
    public var deleted: Boolean
        get() {
            val reference = realmObjectReference
            return if (reference == null) {
                deletedValue
            } else {
                val property = reference.propertyInfo("is_deleted")
                val objectPointer = reference.objectPointer
                val value = a.m(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                U_2.a
                val valuePointer = realm_value_t.b(value)
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, value)
                val nullFlag = if (realmcJNI.realm_value_t_type_get(value.a, value) == T_2.RLM_TYPE_NULL.nativeValue) 1 else 0
                val presentValue: realm_value_t? = when (nullFlag) {
                    1 -> null
                    0 -> value
                    else -> throw InvalidRealmValueException(0, 0)
                }
                // Decoded with the boolean getter, in line with the BOOL type this column has in
                // schema().
                presentValue?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = realmObjectReference
            if (reference == null) {
                deletedValue = value
            } else {
                reference.checkValid()
                val property = reference.propertyInfo("is_deleted")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) u_2(primaryKeyProperty.key) else null
                val propertyKey = property.key
                if (primaryKey != null && u_2.a(propertyKey, primaryKey)) {
                    val keyProperty = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${keyProperty.name}'")
                }
                val allocator = p_2()
                val objectPointer = reference.objectPointer
                // The String, ByteArray and Long branches cannot match a Boolean, so the value
                // always takes the else branch and is encoded as a boolean.
                when (val boxedValue: Any = value) {
                    is String -> {
                        val realmValue = allocator.j(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    is ByteArray -> {
                        val realmValue = allocator.b(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    is Long -> {
                        val realmValue = allocator.g(boxedValue)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                    else -> {
                        val realmValue = allocator.a(value)
                        val pointer = (objectPointer as LongPointerWrapper).ptr
                        U_2.a
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                    }
                }
                allocator.f()
            }
        }

    /**
     * The backing fields hold values only while the object is unmanaged. Once a reference is
     * attached, the accessors ignore them.
     */
    private var dateValue: Long = 0L

    private var durationValue: Long = 0L

    private var positionValue: Long = 0L

    private var deletedValue: Boolean = false

    /**
     * Same equality rule as the other model classes: a managed other with the same version and
     * object key is equal, and an unmanaged other is equal only to itself.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass !== other.javaClass) return false
        other as RealmObjectBase
        return if (isManaged(other)) {
            if (versionOf(this) != versionOf(other)) false
            else if (objectKeyOf(this) != objectKeyOf(other)) false
            else true
        } else {
            false
        }

    }

    final override fun hashCode(): Int {
        return ManagedObjectHelper.hashCodeOf(this)
    }

    final override fun toString(): String {
        return ManagedObjectHelper.toStringOf(this)
    }

    public companion object : ManagedObjectCompanion {
        private const val TABLE_NAME: String = "RealmPlayback"

        private val MODEL_CLASS: ClassRef = RealmPlayback::class

        /**
         * Keyed by native column name, one entry for each property declared in schema().
         */
        private val PROPERTY_MAP: Map<String, Any> = mapOfPairs(
            IdAndTimestamp("date", PlaybackDateProperty),
            IdAndTimestamp("duration_ms", PlaybackDurationMs),
            IdAndTimestamp("position_ms", PlaybackPositionMs),
            IdAndTimestamp("is_deleted", PlaybackIsDeleted)
        )

        private val EMBEDDING_MODE: UpdatePolicy = UpdatePolicy.EMBEDDED

        override fun tableName(): String {
            return TABLE_NAME
        }

        override fun modelClass(): ClassRef {
            return MODEL_CLASS
        }

        override fun propertyMap(): Map<String, Any> {
            return PROPERTY_MAP
        }

        override fun embeddingMode(): UpdatePolicy {
            return EMBEDDING_MODE
        }

        override fun schema(): ClassSchema {
            val classKey = B_2.c()
            // The count of 4 must equal the number of property entries passed to ClassSchema
            // below.
            val classInfo = b_2("RealmPlayback", "", 4, 0, classKey, 1)
            // Every column is a non-collection INT or BOOL, with no link target and all three
            // trailing flags false. A change here must be kept in step with the getter decoders
            // and with PROPERTY_MAP.
            return ClassSchema(
                classInfo,
                listOfItems(
                    *arrayOf(
                        PropertyInfoFactory.create(
                            "date",
                            w_2.RLM_PROPERTY_TYPE_INT,
                            f_2.RLM_COLLECTION_TYPE_NONE,
                            null,
                            false,
                            false,
                            false
                        ),
                        PropertyInfoFactory.create(
                            "duration_ms",
                            w_2.RLM_PROPERTY_TYPE_INT,
                            f_2.RLM_COLLECTION_TYPE_NONE,
                            null,
                            false,
                            false,
                            false
                        ),
                        PropertyInfoFactory.create(
                            "position_ms",
                            w_2.RLM_PROPERTY_TYPE_INT,
                            f_2.RLM_COLLECTION_TYPE_NONE,
                            null,
                            false,
                            false,
                            false
                        ),
                        PropertyInfoFactory.create(
                            "is_deleted",
                            w_2.RLM_PROPERTY_TYPE_BOOL,
                            f_2.RLM_COLLECTION_TYPE_NONE,
                            null,
                            false,
                            false,
                            false
                        )
                    )
                )
            )
        }

        override fun newInstance(): RealmPlayback {
            return RealmPlayback()
        }

        /**
         * No primary key, which is why the setters' primary-key guard never triggers for this
         * class.
         */
        override fun primaryKey(): KTypeRef? {
            return null
        }
    }
}
