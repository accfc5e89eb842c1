@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.selleren.database.tables

import G8.CopyPolicy
import H6.CoroutineUtils
import I8.ManagedObject
import I8.ManagedObjectCompanion
import I8.ManagedObjectHelper
import I8.PropertyKind
import I8.RealmObjectReference
import O8.ClassSchema
import Q4.ObjectUtils
import V8.UpdatePolicy
import W8.AnyValue
import W8.RealmCollectionMarker
import W8.RealmMap
import W8.RealmObject2
import W8.RealmObjectBase
import Y8.IdAndTimestamp
import Z8.CollectionsUtils
import android.support.v4.media.session.a
import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import app.util2.AppUtilKt
import x5.ListUtils

open class RealmSeries : ManagedObject, RealmObject2 {

    /**
     * A null reference means the instance is unmanaged. Every accessor then reads and writes only
     * its backing field.
     */
    @JvmField var _realm_reference: RealmObjectReference<*>? = null

    // Unmanaged instances keep their values in the backing fields; managed ones go through the native object.
    var details: RealmDetails? = null
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            // checkValid makes a read on a deleted or closed object throw before any native
            // pointer is touched.
            reference.checkValid()
            val property = reference.metadata.property("details")
            val objectPointer = reference.objectPointer
            val value = a.m(objectPointer, "obj")
            val wrapper = objectPointer as LongPointerWrapper<*>
            val key = property.key
            realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(value), value)
            val target: ManagedObject? =
                if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    // The link is read again into a fresh struct so that a realm object can be
                    // built from it. The first read only served to check for null.
                    val link = realm_value_t()
                    realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(link), link)
                    ObjectUtils.toRealmObject(B_2.a(link), RealmDetails::class, reference.mediator, reference.owner)
                }
            return target as RealmDetails?
        }
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                // This cache is shared by the whole nested copy of one assignment. An object
                // reached twice in the graph is copied only once.
                val cache = LinkedHashMap<Any?, Any?>()
                reference.checkValid()
                val key = reference.metadata.property("details").key
                if (value != null) {
                    val objectPointer = reference.objectPointer
                    // realm_set_embedded makes a new embedded object in this slot and replaces any
                    // old one. The fields of the passed value are then copied into it, and the
                    // passed instance itself does not become managed.
                    val embeddedPointer = realmcJNI.realm_set_embedded((objectPointer as LongPointerWrapper<*>).ptr, key)
                    ManagedObjectHelper.assign(
                        ObjectUtils.toEmbeddedObject(
                            LongPointerWrapper(embeddedPointer), value::class, reference.mediator, reference.owner
                        ),
                        value, policy, cache
                    )
                } else {
                    // A null value clears the link and stores a native null in the slot.
                    val allocator = p_2()
                    ManagedObjectHelper.setValue(reference, key, allocator.h())
                    allocator.f()
                }
            }
        }

    var favorite_data: RealmFavorite? = null
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            reference.checkValid()
            val property = reference.metadata.property("favorite_data")
            val objectPointer = reference.objectPointer
            val value = a.m(objectPointer, "obj")
            val wrapper = objectPointer as LongPointerWrapper<*>
            val key = property.key
            realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(value), value)
            val target: ManagedObject? =
                if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    val link = realm_value_t()
                    realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(link), link)
                    ObjectUtils.toRealmObject(B_2.a(link), RealmFavorite::class, reference.mediator, reference.owner)
                }
            return target as RealmFavorite?
        }
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                reference.checkValid()
                val key = reference.metadata.property("favorite_data").key
                if (value != null) {
                    val objectPointer = reference.objectPointer
                    val embeddedPointer = realmcJNI.realm_set_embedded((objectPointer as LongPointerWrapper<*>).ptr, key)
                    ManagedObjectHelper.assign(
                        ObjectUtils.toEmbeddedObject(
                            LongPointerWrapper(embeddedPointer), value::class, reference.mediator, reference.owner
                        ),
                        value, policy, cache
                    )
                } else {
                    val allocator = p_2()
                    ManagedObjectHelper.setValue(reference, key, allocator.h())
                    allocator.f()
                }
            }
        }

    var is_hidden: Boolean = false
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            // propertyOrThrow fails fast if the schema no longer has this column.
            val property = reference.propertyOrThrow("is_hidden")
            val objectPointer = reference.objectPointer
            val value = a.m(objectPointer, "obj")
            realmcJNI.realm_get_value(
                (objectPointer as LongPointerWrapper<*>).ptr, property.key, realm_value_t.getCPtr(value), value
            )
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            // is_hidden is a non-nullable bool column, so a stored null is not expected. If one
            // appeared, the !! would throw rather than return a default.
            return (if (result != null) realmcJNI.realm_value_t__boolean_get(result.swigCPtr, result) else null)!!
        }
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val property = reference.propertyOrThrow("is_hidden")
                val metadata = reference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = property.key
                // The primary key is fixed once the object is managed. Writing to it throws
                // instead of silently rekeying the row. This check runs before any native write,
                // so a rejected call changes nothing.
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'"
                    )
                }
                // The native transport value belongs to this allocator. It is valid only until f()
                // is called, so the set must happen before the allocator is released.
                val allocator = p_2()
                val transport = allocator.a(value)
                val objectPointer = reference.objectPointer
                realmcJNI.realm_set_value(
                    (objectPointer as LongPointerWrapper<*>).ptr, key, realm_value_t.getCPtr(transport), transport, false
                )
                allocator.f()
            }
        }

    var internal_id: String = ""
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            val property = reference.propertyOrThrow("internal_id")
            val objectPointer = reference.objectPointer
            val value = a.m(objectPointer, "obj")
            realmcJNI.realm_get_value(
                (objectPointer as LongPointerWrapper<*>).ptr, property.key, realm_value_t.getCPtr(value), value
            )
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            val text: String? = if (result != null) realmcJNI.realm_value_t_string_get(result.swigCPtr, result) else null
            // internal_id is a required string. A native null would throw here instead of
            // returning the empty-string default.
            return text!!
        }
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val property = reference.propertyOrThrow("internal_id")
                val metadata = reference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = property.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'"
                    )
                }
                // The string is converted into allocator-owned native memory. This memory must
                // outlive realm_set_value and is freed right after it.
                val allocator = p_2()
                val transport = allocator.j(value)
                val objectPointer = reference.objectPointer
                realmcJNI.realm_set_value(
                    (objectPointer as LongPointerWrapper<*>).ptr, key, realm_value_t.getCPtr(transport), transport, false
                )
                allocator.f()
            }
        }

    var latest_playback: RealmPlayback? = null
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                reference.checkValid()
                val key = reference.metadata.property("latest_playback").key
                if (value != null) {
                    val objectPointer = reference.objectPointer
                    val embeddedPointer = realmcJNI.realm_set_embedded((objectPointer as LongPointerWrapper<*>).ptr, key)
                    ManagedObjectHelper.assign(
                        ObjectUtils.toEmbeddedObject(
                            LongPointerWrapper(embeddedPointer), value::class, reference.mediator, reference.owner
                        ),
                        value, policy, cache
                    )
                } else {
                    val allocator = p_2()
                    ManagedObjectHelper.setValue(reference, key, allocator.h())
                    allocator.f()
                }
            }
        }

    /**
     * This map holds entries only while the object is unmanaged, and those entries are what a copy
     * into the realm starts from.
     */
    val playbacks: RealmMap<RealmPlayback?> = ListUtils.newMap()
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            val valueClass: KClass<*> = RealmPlayback::class
            val companion = ObjectUtils.companionOrNull(valueClass)
            val property = reference.metadata.property("playbacks")
            // The value kind decides how the native dictionary converts its entries.
            val kind = if (companion == null) {
                if (valueClass == AnyValue::class) PropertyKind.REALM_ANY else PropertyKind.PRIMITIVE
            } else {
                // The link target must be present in the schema metadata, otherwise the !! throws.
                // RealmPlayback has to be registered in the schema alongside this class.
                val targetMetadata = reference.owner.schemaMetadata().classMetadata(property.linkTarget)!!
                if (!targetMetadata.isEmbedded) PropertyKind.REALM_OBJECT else PropertyKind.EMBEDDED_OBJECT
            }
            // Each managed read returns a dictionary bound to the live object. The backing field
            // is used only while the instance is unmanaged.
            return ManagedObjectHelper.getDictionary(reference, property, valueClass, kind, false, false)
        }

    var provider_data: RealmProviderData? = null
        get() {
            val reference = _realm_reference
            if (reference == null) {
                return field
            }
            reference.checkValid()
            val property = reference.metadata.property("provider_data")
            val objectPointer = reference.objectPointer
            val value = a.m(objectPointer, "obj")
            val wrapper = objectPointer as LongPointerWrapper<*>
            val key = property.key
            realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(value), value)
            val target: ManagedObject? =
                if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    val link = realm_value_t()
                    realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.getCPtr(link), link)
                    ObjectUtils.toRealmObject(B_2.a(link), RealmProviderData::class, reference.mediator, reference.owner)
                }
            return target as RealmProviderData?
        }
        set(value) {
            val reference = _realm_reference
            if (reference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                reference.checkValid()
                val key = reference.metadata.property("provider_data").key
                if (value != null) {
                    val objectPointer = reference.objectPointer
                    val embeddedPointer = realmcJNI.realm_set_embedded((objectPointer as LongPointerWrapper<*>).ptr, key)
                    ManagedObjectHelper.assign(
                        ObjectUtils.toEmbeddedObject(
                            LongPointerWrapper(embeddedPointer), value::class, reference.mediator, reference.owner
                        ),
                        value, policy, cache
                    )
                } else {
                    val allocator = p_2()
                    ManagedObjectHelper.setValue(reference, key, allocator.h())
                    allocator.f()
                }
            }
        }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different runtime classes are never equal, even if one class is a subclass of
        // the other.
        if (other == null || javaClass != other.javaClass) return false
        val other = other as RealmObjectBase
        // An unmanaged object equals only itself. Two managed objects are equal only when they
        // share the same version and the same object identity.
        return CoroutineUtils.isManaged(other) &&
                CoroutineUtils.version(this) == CoroutineUtils.version(other) &&
                ObjectUtils.identity(this) == ObjectUtils.identity(other)
    }

    final override fun attachReference(reference: RealmObjectReference<*>?) {
        // Once a reference is attached, all accessors switch from the backing fields to the native
        // object.
        this._realm_reference = reference
    }

    final override fun objectReference(): RealmObjectReference<*>? {
        return this._realm_reference
    }

    /**
     * The hash comes from the same helper family as equals. Changing one without the other would
     * break hash-based collections.
     */
    final override fun hashCode(): Int {
        return ManagedObjectHelper.hashCodeOf(this)
    }

    final override fun toString(): String {
        return ManagedObjectHelper.toStringOf(this)
    }

    companion object : ManagedObjectCompanion {

        /**
         * Each entry maps a persisted name to its accessor. The names must match the strings used
         * in the getters and setters and in schema().
         */
        @JvmField
        val PROPERTY_MAP: Map<*, *> = CollectionsUtils.mapOf(
            IdAndTimestamp("internal_id", RealmSeries::internal_id),
            IdAndTimestamp("provider_data", RealmSeries::provider_data),
            IdAndTimestamp("details", RealmSeries::details),
            IdAndTimestamp("favorite_data", RealmSeries::favorite_data),
            IdAndTimestamp("latest_playback", RealmSeries::latest_playback),
            IdAndTimestamp("playbacks", RealmSeries::playbacks),
            IdAndTimestamp("is_hidden", RealmSeries::is_hidden)
        )
        /**
         * This is the primary key accessor that primaryKey() returns. It must point at the
         * property named as primary key in schema().
         */
        @JvmField
        val SCHEMA: KMutableProperty1<RealmSeries, String> = RealmSeries::internal_id
        /**
         * STANDARD marks a top-level class, unlike the EMBEDDED mode of RealmSeriesDetails.
         */
        @JvmField
        val STORAGE_MODE: UpdatePolicy = UpdatePolicy.STANDARD
        const val CLASS_NAME: String = "RealmSeries"
        @JvmField
        val KCLASS: KClass<RealmSeries> = RealmSeries::class

        final override fun className(): String {
            return CLASS_NAME
        }

        final override fun kClass(): KClass<*> {
            return KCLASS
        }

        final override fun fields(): Map<*, *> {
            return PROPERTY_MAP
        }

        final override fun classKind(): UpdatePolicy {
            return STORAGE_MODE
        }

        final override fun schema(): ClassSchema {
            val classKey = B_2.c()
            // The primary key is named "internal_id", and the count of 7 matches the seven
            // properties listed below. Keep both in step with the property list and with
            // PROPERTY_MAP when a field is added or removed.
            val classInfo = ClassInfo("RealmSeries", "internal_id", 7L, 0L, classKey, 0)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            // internal_id is the only String property and has no link target. It is the property
            // that primaryKey() returns through SCHEMA.
            val idProperty = AppUtilKt.createProperty("internal_id", stringType, noCollection, null, false, true, false)
            val objectType = PropertyType.RLM_PROPERTY_TYPE_OBJECT
            val properties = ListUtils.listOf(
                arrayOf(
                    idProperty,
                    AppUtilKt.createProperty("provider_data", objectType, noCollection, RealmProviderData::class, true, false, false),
                    AppUtilKt.createProperty("details", objectType, noCollection, RealmDetails::class, true, false, false),
                    AppUtilKt.createProperty("favorite_data", objectType, noCollection, RealmFavorite::class, true, false, false),
                    AppUtilKt.createProperty("latest_playback", objectType, noCollection, RealmPlayback::class, true, false, false),
                    AppUtilKt.createProperty(
                        "playbacks", objectType, CollectionType.RLM_COLLECTION_TYPE_DICTIONARY,
                        RealmPlayback::class, true, false, false
                    ),
                    AppUtilKt.createProperty("is_hidden", PropertyType.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false, false)
                )
            )
            return ClassSchema(classInfo, properties)
        }

        /**
         * A new instance starts unmanaged, with every link null, is_hidden false and internal_id
         * an empty string.
         */
        final override fun newInstance(): Any {
            return RealmSeries()
        }

        final override fun primaryKey(): KMutableProperty1<*, *>? {
            return SCHEMA
        }
    }
}


/**
 * Embedded Realm object with no persisted properties.
 */
open class RealmSeriesDetails : ManagedObject, RealmCollectionMarker {

    @JvmField var realmReference: RealmObjectReference<*>? = null



    /**
     * An embedded class has no primary key and no persisted properties, so fields() returns an
     * empty map.
     */
    companion object : ManagedObjectCompanion {
        @JvmField
        val PROPERTIES: Map<*, *> = CollectionsUtils.mapOf()
        @JvmField
        val STORAGE_MODE = UpdatePolicy.EMBEDDED
        const val CLASS_NAME = "RealmSeriesDetails"
        @JvmField
        val KCLASS: KClass<RealmSeriesDetails> = RealmSeriesDetails::class

        final override fun className(): String {
            return CLASS_NAME
        }

        final override fun kClass(): KClass<*> {
            return KCLASS
        }

        final override fun fields(): Map<*, *> {
            return PROPERTIES
        }

        final override fun classKind(): UpdatePolicy {
            return STORAGE_MODE
        }

        final override fun schema(): ClassSchema {
            return ClassSchema(
                ClassInfo("RealmSeriesDetails", "", 0L, 0L, B_2.c(), 1),
                ListUtils.listOf(emptyArray<io.realm.kotlin.internal.interop.PropertyInfo>())
            )
        }

        final override fun newInstance(): Any {
            return RealmSeriesDetails()
        }

        /**
         * Embedded objects are addressed through their parent, never by key, so there is no
         * primary key here.
         */
        final override fun primaryKey(): KMutableProperty1<*, *>? {
            return null
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The same rules apply as for RealmSeries: only managed objects of the same version and
        // identity are equal.
        val o = other as RealmObjectBase
        return CoroutineUtils.isManaged(o) &&
                CoroutineUtils.version(this) == CoroutineUtils.version(o) &&
                ObjectUtils.identity(this) == ObjectUtils.identity(o)
    }

    /**
     * Attaching a reference switches this object to its managed state.
     */
    final override fun attachReference(reference: RealmObjectReference<*>?) {
        this.realmReference = reference
    }

    final override fun objectReference(): RealmObjectReference<*>? {
        return this.realmReference
    }

    final override fun hashCode(): Int {
        return ManagedObjectHelper.hashCodeOf(this)
    }

    final override fun toString(): String {
        return ManagedObjectHelper.toStringOf(this)
    }
}
