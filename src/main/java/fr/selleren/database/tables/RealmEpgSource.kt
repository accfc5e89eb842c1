@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.selleren.database.tables

import identity.propertyValues
import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import managed.ManagedObject
import managed.ManagedObjectCompanion
import managed.ManagedObjectHelper
import managed.RealmObjectReference
import model.RealmObject2
import model.RealmObjectBase
import policy.UpdatePolicy
import schema.ClassSchema
import schema.ObjectSchema
import schema.PropertyInfo
import schemabuilder.createPropertyInfo
import validation.isValid
import validation.objectKey

/**
 * This is a persisted EPG source row. Each property reads from and writes to the native object
 * when managed, and falls back to its backing field otherwise.
 */
class RealmEpgSource : RealmObject2, ManagedObject {
    override var managedObject: RealmObjectReference? = null

    var id: String = ""
        get() {
            // An unmanaged instance keeps its value in the backing field. Only once managedObject
            // is set does every read go to the native row, so the field is not consulted after
            // attach.
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("id")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            // Null is checked before the string is read. Reading a string accessor from a null
            // value would not give a meaningful Kotlin value.
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: String? =
                if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // A stored null makes this cast throw rather than return the empty default. The schema
            // declares id as non-nullable, so a managed row should always hold a string here.
            return fieldValue as String
        }
        set(value: String) {
            // An unmanaged instance only stores into the backing field, with no validation or
            // primary-key check. Assigning id before the object is managed is therefore the only
            // way to set it.
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            // Validation runs before any schema lookup, so writes to an invalidated or closed
            // object fail early instead of touching a stale pointer.
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("id")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            // Keys are compared as PropertyKey values, not by property name. Since id is the
            // schema's primary key, every managed write to id reaches this throw.
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            // The allocator owns the native memory behind the transport value. It must stay alive
            // until realm_set_value returns, and free() is called only after the write.
            val allocator = JvmMemTrackingAllocator()
            val transport: realm_value_t = allocator.stringTransport(value)
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            // The final false argument is passed unchanged to every setter in this class.
            realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
            // If realm_set_value throws, this line is skipped and the allocator is not released on
            // that path.
            allocator.free()
        }
    var name: String = ""
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("name")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: String? =
                if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // As with id, a null read from the row makes this cast throw. name is declared
            // non-nullable in schema().
            return fieldValue as String
        }
        set(value: String) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("name")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            // The allocator must outlive the native write, so it is freed only after
            // realm_set_value.
            val allocator = JvmMemTrackingAllocator()
            val transport: realm_value_t = allocator.stringTransport(value)
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
            allocator.free()
        }
    var url: String = ""
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("url")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: String? =
                if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // A null stored value would make this cast fail. url is non-nullable in schema().
            return fieldValue as String
        }
        set(value: String) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("url")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            // Native string memory is held by the allocator until free() below.
            val allocator = JvmMemTrackingAllocator()
            val transport: realm_value_t = allocator.stringTransport(value)
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
            allocator.free()
        }
    var historyInDays: Long = 0L
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("history_in_days")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: Long? =
                if (isNull) null else realmcJNI.realm_value_t_integer_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // The integer accessor is used only when the value is not null. A null row value still
            // throws at this cast to Long.
            return fieldValue as Long
        }
        set(value: Long) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("history_in_days")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            // The same allocator lifetime rule applies: create it before the transport, and free
            // it after the write.
            val allocator = JvmMemTrackingAllocator()
            val boxedValue: Any? = value
            val objectPointer = reference.objectPointer
            // Generic transport dispatch; for this Long property only the last branch is taken.
            when (boxedValue) {
                is String -> {
                    val transport: realm_value_t = allocator.stringTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                is ByteArray -> {
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                else -> {
                    // The unboxed value is passed to longTransport, so the boxing above only
                    // serves the type dispatch.
                    val transport: realm_value_t = allocator.longTransport(value)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
            }
            allocator.free()
        }
    var relatedPlaylistId: String? = null
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("related_playlist_id")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: String? =
                if (isNull) null else realmcJNI.realm_value_t_string_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // This is the one property returned without a cast, matching the nullable flag given
            // to related_playlist_id in schema(). Null in the row becomes Kotlin null.
            return fieldValue
        }
        set(value: String?) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("related_playlist_id")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}"
                        + ".${primaryKeyPropertyInfo.name}'"
                )
            }
            val allocator = JvmMemTrackingAllocator()
            val objectPointer = reference.objectPointer
            // A Kotlin null is written as an explicit null transport rather than a string, so
            // clearing the field stores a real null in the row.
            if (value == null) {
                val transport: realm_value_t = allocator.nullTransport()
                val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
            } else {
                val transport: realm_value_t = allocator.stringTransport(value)
                val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
            }
            // The allocator is freed after either branch has written.
            allocator.free()
        }
    var lastRefreshDateMillis: Long = 0L
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("last_refresh_date_millis")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: Long? =
                if (isNull) null else realmcJNI.realm_value_t_integer_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // A null in the row makes this cast throw. The column is non-nullable in schema().
            return fieldValue as Long
        }
        set(value: Long) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("last_refresh_date_millis")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            val allocator = JvmMemTrackingAllocator()
            val boxedValue: Any? = value
            val objectPointer = reference.objectPointer
            // Generic transport dispatch; for this Long property only the last branch is taken.
            when (boxedValue) {
                is String -> {
                    val transport: realm_value_t = allocator.stringTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                is ByteArray -> {
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                else -> {
                    // This is the branch taken for every call, since value is always a Long.
                    val transport: realm_value_t = allocator.longTransport(value)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
            }
            allocator.free()
        }
    var refreshIntervalMillis: Long = 0L
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("refresh_interval_millis")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: Long? =
                if (isNull) null else realmcJNI.realm_value_t_integer_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // A null in the row makes this cast throw. The column is non-nullable in schema().
            return fieldValue as Long
        }
        set(value: Long) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("refresh_interval_millis")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            val allocator = JvmMemTrackingAllocator()
            val boxedValue: Any? = value
            val objectPointer = reference.objectPointer
            // Generic transport dispatch; for this Long property only the last branch is taken.
            when (boxedValue) {
                is String -> {
                    val transport: realm_value_t = allocator.stringTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                is ByteArray -> {
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                else -> {
                    // This branch always runs for this Long property.
                    val transport: realm_value_t = allocator.longTransport(value)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
            }
            allocator.free()
        }
    var offsetInMinutes: Long = 0L
        get() {
            val reference: RealmObjectReference = managedObject ?: return field
            val propertyInfo: PropertyInfo = reference.propertyInfo("offset_in_minutes")
            val nativeValue = realm_value_t()
            val objectPtr: Long = (reference.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_get_value(objectPtr, propertyInfo.key, realm_value_t.getCPtr(nativeValue), nativeValue)
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(nativeValue), nativeValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val fieldValue: Long? =
                if (isNull) null else realmcJNI.realm_value_t_integer_get(realm_value_t.getCPtr(nativeValue), nativeValue)
            // A null in the row makes this cast throw. The column is non-nullable in schema().
            return fieldValue as Long
        }
        set(value: Long) {
            val reference: RealmObjectReference = managedObject ?: run {
                field = value
                return
            }
            reference.validate()
            val propertyInfo: PropertyInfo = reference.propertyInfo("offset_in_minutes")
            val objectSchema: ObjectSchema = reference.objectSchema
            val primaryKeyPropertyInfo: PropertyInfo? = objectSchema.primaryKeyProperty
            val primaryKey: PropertyKey? =
                if (primaryKeyPropertyInfo != null) PropertyKey(primaryKeyPropertyInfo.key) else null
            val propertyKey: Long = propertyInfo.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyPropertyInfo: PropertyInfo = objectSchema.getPropertyByKey(primaryKey.key)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}."
                        + "${primaryKeyPropertyInfo.name}'"
                )
            }
            val allocator = JvmMemTrackingAllocator()
            val boxedValue: Any? = value
            val objectPointer = reference.objectPointer
            // Generic transport dispatch; for this Long property only the last branch is taken.
            when (boxedValue) {
                is String -> {
                    val transport: realm_value_t = allocator.stringTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                is ByteArray -> {
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
                else -> {
                    // This branch always runs for this Long property.
                    val transport: realm_value_t = allocator.longTransport(value)
                    val objectPtr: Long = (objectPointer as LongPointerWrapper<*>).ptr
                    realmcJNI.realm_set_value(objectPtr, propertyKey, realm_value_t.getCPtr(transport), transport, false)
                }
            }
            allocator.free()
        }

    /**
     * Equality needs the same runtime class and identical references or a valid other object. The
     * other object must also have the same object key and equal property values. A
     * non-RealmObjectBase of the same class would fail the cast rather than return false.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || javaClass != other.javaClass) {
            false
        } else {
            val expectedObject: RealmObjectBase = other as RealmObjectBase
            // isValid is checked only on the other object before the keys are compared.
            if (expectedObject.isValid() && this.objectKey() == expectedObject.objectKey()) {
                this.propertyValues() == expectedObject.propertyValues()
            } else {
                false
            }
        }
    }

    /**
     * Hashing is delegated to the helper instead of being derived from the property values
     * compared in equals.
     */
    override fun hashCode(): Int = ManagedObjectHelper.objectHashCode(this)

    override fun toString(): String = ManagedObjectHelper.objectToString(this)

    companion object : ManagedObjectCompanion {
        @JvmField
        public val klass: KClass<RealmEpgSource> = RealmEpgSource::class

        @JvmField
        public val realmClassName: String = "RealmEpgSource"

        // The keys are schema column names, which differ from the Kotlin names, for example
        // history_in_days maps to historyInDays. They must stay in step with the strings used in
        // each accessor and in schema().
        @JvmField
        public val propertyTypes: Map<String, KMutableProperty1<RealmEpgSource, *>> = mapOf(
            "id" to RealmEpgSource::id,
            "name" to RealmEpgSource::name,
            "url" to RealmEpgSource::url,
            "history_in_days" to RealmEpgSource::historyInDays,
            "related_playlist_id" to RealmEpgSource::relatedPlaylistId,
            "last_refresh_date_millis" to RealmEpgSource::lastRefreshDateMillis,
            "refresh_interval_millis" to RealmEpgSource::refreshIntervalMillis,
            "offset_in_minutes" to RealmEpgSource::offsetInMinutes,
        )

        // This points at id, the property named as primary key in ClassInfo and flagged as primary
        // in schema().
        @JvmField
        public val schemaInfo: KMutableProperty1<RealmEpgSource, String> = RealmEpgSource::id

        @JvmField
        public val updatePolicy: UpdatePolicy = UpdatePolicy.STANDARD

        public override fun className(): String = realmClassName

        public override fun classRef(): KClass<*> = klass

        public override fun propertyTypes(): Map<String, KMutableProperty1<RealmEpgSource, *>> = propertyTypes

        public override fun updatePolicy(): UpdatePolicy = updatePolicy

        public override fun schema(): ClassSchema {
            val classKey = B_2.c()
            // The class name and primary key name here must match realmClassName and the id
            // property. Otherwise the primary-key lookup in the setters finds a different column.
            val classInfo = ClassInfo("RealmEpgSource", "id", 8L, 0L, classKey, 0)
            val stringType: PropertyType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val noCollection: CollectionType = CollectionType.RLM_COLLECTION_TYPE_NONE
            val intType: PropertyType = PropertyType.RLM_PROPERTY_TYPE_INT
            // The order and names must match propertyTypes. Of the boolean flags, only
            // related_playlist_id is marked nullable and only id is marked primary, which is what
            // the getters' null handling relies on.
            val properties = listOf(
                createPropertyInfo("id", stringType, noCollection, null, false, true, false),
                createPropertyInfo("name", stringType, noCollection, null, false, false, false),
                createPropertyInfo("url", stringType, noCollection, null, false, false, false),
                createPropertyInfo("history_in_days", intType, noCollection, null, false, false, false),
                createPropertyInfo("related_playlist_id", stringType, noCollection, null, true, false, false),
                createPropertyInfo("last_refresh_date_millis", intType, noCollection, null, false, false, false),
                createPropertyInfo("refresh_interval_millis", intType, noCollection, null, false, false, false),
                createPropertyInfo("offset_in_minutes", intType, noCollection, null, false, false, false),
            )
            val schema: ClassSchema = ClassSchema(classInfo, properties)
            return schema
        }

        // This returns a fresh unmanaged instance whose fields hold the declared defaults: empty
        // strings, 0L and a null relatedPlaylistId.
        public override fun newInstance(): Any = RealmEpgSource()

        public override fun ktype(): KMutableProperty1<*, *> = schemaInfo
    }
}
