@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.selleren.database.tables

import coroutines.CoroutineUtils

import ids.ObjectIds

import realmobject.ManagedObject
import realmobject.RealmObjectReference
import realmobject.ManagedObjectCompanion
import realmobject.ManagedObjectHelper

import metadata.ObjectSchema

import policy.UpdatePolicy

import types.RealmObjectBase
import types.RealmObject2

import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.O
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2

import app.database.properties.EpisodeDuration
import app.database.properties.EpisodeRating
import app.database.properties.EpisodeContainerExtension
import app.database.properties.EpisodeInternalId
import app.database.properties.EpisodeInternalSeriesId
import app.database.properties.EpisodeLastModificationDate
import app.database.properties.EpisodeNum
import app.database.properties.EpisodeSeason
import app.database.properties.EpisodeTitle
import app.database.properties.EpisodeCoverProperty
import app.database.properties.EpisodeShortDescriptionProperty
import app.database.properties.EpisodeLongDescriptionProperty
import app.database.properties.EpisodeInternalIdProperty

import propertyhelpers.createPropertyInfo

/**
 * An episode record that works in two modes: with no objectReference every accessor reads and
 * writes the plain backing fields, and once objectReference is set every accessor goes through the
 * native object and the fields are no longer used.
 */
class RealmEpisode : RealmObject2, ManagedObject {
    /**
     * Null means unmanaged. Every getter and setter branches on this value, so setting it switches
     * all access from the fields to the stored row.
     */
    override var objectReference: RealmObjectReference? = null
    /**
     * Defaults to an empty string for an unmanaged object; it becomes the primary key once the
     * object is stored, so it has to be set before that point.
     */
    private var internalId: String = ""
    private var internalSeriesId: String = ""
    /**
     * Zero is the unmanaged default. The managed getter asserts non-null, which relies on the
     * schema declaring this column non-nullable.
     */
    private var lastModificationDate: Long = 0L
    private var num: Long? = null
    private var season: Long? = null
    private var title: String? = null
    private var cover: String? = null
    private var shortDescription: String? = null
    private var longDescription: String? = null
    private var duration: Long? = null
    private var rating: Double? = null
    /**
     * Non-nullable in the schema, so the setter accepts only a String, while the getter is still
     * typed String? because it shares the nullable read path.
     */
    private var containerExtension: String = ""

    /**
     * Unmanaged: stores into the field. Managed: checks that the object is still valid, refuses to
     * write the primary key column, then writes through the native setter.
     */
    public fun setNum(value: Long?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            num = value
        } else {
            // The validity check runs before any native access, so a write on a deleted or closed
            // object fails here instead of at the pointer.
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("num")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            // Compares the target column with the primary key column. Only internal_id is the key,
            // so this fires only if the schema changes; it keeps any setter from rewriting a
            // stored key.
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                // The `!!` assumes the key reported by the schema always resolves back to a
                // property; it fails with a null pointer exception otherwise.
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            // The writer holds the converted native value until realm_set_value has used it; the
            // trailing f() runs after the write, which is why the block returns the writer.
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue: Any? = value
                val obj = realm.nativePointer
                // The declared type is Long?, so in practice only the null and else branches are
                // taken; the String and ByteArray cases are a generic type switch that cannot
                // match here.
                when (realmValue) {
                    // Null is written as an explicit native null, which the schema allows because
                    // num is nullable.
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        // The final false argument is passed the same way by every setter in this
                        // class.
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is String -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is ByteArray -> writer.b(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.g(value).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                // Returning the writer lets f() be chained after the let, so it runs on both the
                // null and the non-null path.
                writer
            }.f()
        }
    }

    /**
     * Rating is the only Double column. Its type switch lists more branches than the others, but a
     * Double? can only reach null or the final else, which converts with d().
     */
    public fun setRating(value: Double?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            rating = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("rating")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue: Any? = value
                val obj = realm.nativePointer
                // Long, Boolean, O and Float can never match a Double? value; the branch that is
                // actually reached is the final else.
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is String -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is ByteArray -> writer.b(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is Long -> writer.g(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is Boolean -> writer.a(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is O -> writer.k(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is Float -> writer.e(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.d(value).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Same write path as setNum: season is a nullable integer column, null is stored as a native
     * null, and any other value goes through g().
     */
    public fun setSeason(value: Long?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            season = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("season")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue: Any? = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is String -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is ByteArray -> writer.b(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.g(value).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Nullable string setter: null becomes a native null with h(), and anything else is converted
     * with j().
     */
    public fun setShortDescription(value: String?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            shortDescription = value
        } else {
            realm.checkValid()
            // The column name is "short_description", not the Kotlin field name; it must match the
            // schema entry.
            val propertyInfo = realm.propertyInfo("short_description")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Same nullable string write path as setShortDescription, applied to the "title" column.
     */
    public fun setTitle(value: String?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            title = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("title")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Non-null string setter, so there is no null branch; the value always goes through j().
     */
    public fun setContainerExtension(value: String): Unit {
        val realm = this.objectReference
        if (realm == null) {
            containerExtension = value
        } else {
            realm.checkValid()
            // The column name is "container_extension", as declared in the schema.
            val propertyInfo = realm.propertyInfo("container_extension")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            // With a single branch, the conversion, the native write and f() run as one straight
            // sequence.
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val v1 = writer.j(value)
                val obj = realm.nativePointer
                val objectPointer = (obj as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(
                    objectPointer,
                    columnKey,
                    realm_value_t.b(v1),
                    v1,
                    false
                )
                writer
            }.f()
        }
    }

    /**
     * Unmanaged objects return the field, which may be the empty-string default. Managed objects
     * read the native value and check it for null before extracting the string.
     */
    public fun getContainerExtension(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = containerExtension
        } else {
            // The getters skip checkValid, unlike the setters; any invalid-object error has to
            // come from the native read itself.
            val propertyInfo = realm.propertyInfo("container_extension")
            val obj = realm.nativePointer
            // Creates the native value holder that realm_get_value fills in place; the block
            // returns that same holder for decoding.
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                // The type tag is checked before extraction, because reading a string from a null
                // value is not valid; a null tag maps to Kotlin null.
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    // A non-null tag is read as a string, matching the STRING type of this column.
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * The same nullable string read path applied to "cover".
     */
    public fun getCover(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = cover
        } else {
            val propertyInfo = realm.propertyInfo("cover")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * An integer column, so a non-null value is read with integer_get rather than string_get.
     */
    public fun getDuration(): Long? {
        val realm = this.objectReference
        val realmValue: Long?
        if (realm == null) {
            realmValue = duration
        } else {
            val propertyInfo = realm.propertyInfo("duration")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_integer_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Returns String? even though internal_id is non-nullable in the schema, because the generic
     * null check is kept.
     */
    public fun getInternalId(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = internalId
        } else {
            // Reads the primary key column; the matching setter throws when the object is managed.
            val propertyInfo = realm.propertyInfo("internal_id")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Two instances are equal when they are the same reference, or when they have the same class,
     * the other is valid, both share the same version and both have the same object id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check has to come before the cast to RealmObjectBase, so any other type
        // returns false and never throws.
        if (other != null && javaClass == other.javaClass) {
            other as RealmObjectBase
            // Comparing versions keeps two snapshots of the same row taken at different versions
            // from counting as equal.
            if (CoroutineUtils.isValid(other) && CoroutineUtils.versionOf(this) == CoroutineUtils.versionOf(other)) {
                return ObjectIds.idOf(this) == ObjectIds.idOf(other)
            }
        }
        return false
    }

    /**
     * The hash is delegated to the helper, so it stays consistent with the id-based equals as long
     * as that helper hashes by the same identity.
     */
    override fun hashCode(): Int = ManagedObjectHelper.hashCodeOf(this)

    /**
     * Nullable read path for "internal_series_id", a non-nullable indexed string column.
     */
    public fun getInternalSeriesId(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = internalSeriesId
        } else {
            val propertyInfo = realm.propertyInfo("internal_series_id")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * The return type is a non-null Long, so `!!` turns a null read into a NullPointerException;
     * it relies on the column being non-nullable.
     */
    public fun getLastModificationDate(): Long {
        val realm = this.objectReference
        val realmValue: Long?
        if (realm == null) {
            realmValue = lastModificationDate
        } else {
            // The column name "last_modification_date" must match the INT entry in the schema.
            val propertyInfo = realm.propertyInfo("last_modification_date")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_integer_get(
                        value.a,
                        value
                    )
                }
            }
        }
        // For an unmanaged object the field defaults to 0, so this returns 0 until a value is set.
        return realmValue!!
    }

    /**
     * Nullable string read for "long_description".
     */
    public fun getLongDescription(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = longDescription
        } else {
            val propertyInfo = realm.propertyInfo("long_description")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Integer read for "num"; a stored null comes back as Kotlin null rather than 0.
     */
    public fun getNum(): Long? {
        val realm = this.objectReference
        val realmValue: Long?
        if (realm == null) {
            realmValue = num
        } else {
            val propertyInfo = realm.propertyInfo("num")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_integer_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * The only read that uses dnum_get, because "rating" is the single DOUBLE column.
     */
    public fun getRating(): Double? {
        val realm = this.objectReference
        val realmValue: Double?
        if (realm == null) {
            realmValue = rating
        } else {
            val propertyInfo = realm.propertyInfo("rating")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_dnum_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Integer read for "season"; null means no season was stored.
     */
    public fun getSeason(): Long? {
        val realm = this.objectReference
        val realmValue: Long?
        if (realm == null) {
            realmValue = season
        } else {
            val propertyInfo = realm.propertyInfo("season")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_integer_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Nullable string read for "short_description".
     */
    public fun getShortDescription(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = shortDescription
        } else {
            val propertyInfo = realm.propertyInfo("short_description")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Nullable string read for "title".
     */
    public fun getTitle(): String? {
        val realm = this.objectReference
        val realmValue: String?
        if (realm == null) {
            realmValue = title
        } else {
            val propertyInfo = realm.propertyInfo("title")
            val obj = realm.nativePointer
            val value = android.support.v4.media.session.a.m(obj, "obj")
                .let { value ->
                    val objectPointer = (obj as LongPointerWrapper).ptr
                    realmcJNI.realm_get_value(
                        objectPointer,
                        propertyInfo.key,
                        realm_value_t.b(value),
                        value
                    )
                    value
                }
            realmValue = let {
                val isNull = realmcJNI.realm_value_t_type_get(
                    value.a,
                    value
                ) == ValueType.RLM_TYPE_NULL.nativeValue
                when (isNull) {
                    true -> null
                    false -> realmcJNI.realm_value_t_string_get(
                        value.a,
                        value
                    )
                }
            }
        }
        return realmValue
    }

    /**
     * Nullable string setter for "cover", following the same null-or-j() path as setTitle.
     */
    public fun setCover(value: String?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            cover = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("cover")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Nullable integer setter for "duration", the same conversion path as setNum and setSeason.
     */
    public fun setDuration(value: Long?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            duration = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("duration")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue: Any? = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is String -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is ByteArray -> writer.b(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.g(value).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * The column written here is the primary key, so when the object is managed the check below
     * always throws; this only changes internalId before the object is stored.
     */
    public fun setInternalId(value: String): Unit {
        val realm = this.objectReference
        if (realm == null) {
            internalId = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("internal_id")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            // This check always fires for internal_id once the object is managed, since that
            // column is the key.
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val v1 = writer.j(value)
                val obj = realm.nativePointer
                val objectPointer = (obj as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(
                    objectPointer,
                    columnKey,
                    realm_value_t.b(v1),
                    v1,
                    false
                )
                writer
            }.f()
        }
    }

    /**
     * Non-null string setter for the indexed "internal_series_id" column.
     */
    public fun setInternalSeriesId(value: String): Unit {
        val realm = this.objectReference
        if (realm == null) {
            internalSeriesId = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("internal_series_id")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val v1 = writer.j(value)
                val obj = realm.nativePointer
                val objectPointer = (obj as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(
                    objectPointer,
                    columnKey,
                    realm_value_t.b(v1),
                    v1,
                    false
                )
                writer
            }.f()
        }
    }

    /**
     * The parameter is a non-null Long, so the type switch has no null branch and the value always
     * reaches the g() conversion.
     */
    public fun setLastModificationDate(value: Long): Unit {
        val realm = this.objectReference
        if (realm == null) {
            lastModificationDate = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("last_modification_date")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue: Any? = value
                val obj = realm.nativePointer
                // String and ByteArray cannot match a Long here, so the else branch is the one
                // taken.
                when (realmValue) {
                    is String -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    is ByteArray -> writer.b(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.g(value).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Nullable string setter for "long_description".
     */
    public fun setLongDescription(value: String?): Unit {
        val realm = this.objectReference
        if (realm == null) {
            longDescription = value
        } else {
            realm.checkValid()
            val propertyInfo = realm.propertyInfo("long_description")
            val objectSchema = realm.metadata
            val primaryKeyPropertyInfo = objectSchema.primaryKeyProperty
            val primaryKey = primaryKeyPropertyInfo?.let {
                u_2(it.key)
            }
            val columnKey = propertyInfo.key
            if (primaryKey != null && u_2.a(columnKey, primaryKey)) {
                val otherPropertyInfo = objectSchema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${realm.className}.${otherPropertyInfo.name}'"
                )
            }
            io.realm.kotlin.internal.interop.p_2().let { writer ->
                val realmValue = value
                val obj = realm.nativePointer
                when (realmValue) {
                    null -> writer.h().let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }

                    else -> writer.j(realmValue).let { v1 ->
                        val objectPointer = (obj as LongPointerWrapper).ptr
                        realmcJNI.realm_set_value(
                            objectPointer,
                            columnKey,
                            realm_value_t.b(v1),
                            v1,
                            false
                        )
                    }
                }
                writer
            }.f()
        }
    }

    /**
     * Delegated to the helper, which handles both managed and unmanaged instances.
     */
    override fun toString(): String = ManagedObjectHelper.toStringOf(this)


    /**
     * Companion that registers this model: newInstance builds an unmanaged object, and schema and
     * propertyMappers must list the same twelve column names that the accessors pass to
     * propertyInfo, or the lookup for a missing name fails at runtime.
     */
    companion object: ManagedObjectCompanion {
        override fun newInstance(): Any {
            return RealmEpisode()
        }

        override val className = "RealmEpisode"

        @Suppress("invisible_reference", "invisible_member")
        override val modelClass = RealmEpisode::class

        // The mapper points at the internal_id property, the same column the schema marks as the
        // primary key.
        @Suppress("invisible_reference", "invisible_member")
        override val mapper = EpisodeInternalIdProperty

        // Keys are the stored column names, which use snake_case and differ from the Kotlin field
        // names (for example shortDescription is stored as "short_description").
        @Suppress("invisible_reference", "invisible_member")
        override val propertyMappers = mapOf(
            "internal_id" to EpisodeInternalId,
            "internal_series_id" to EpisodeInternalSeriesId,
            "last_modification_date" to EpisodeLastModificationDate,
            "num" to EpisodeNum,
            "season" to EpisodeSeason,
            "title" to EpisodeTitle,
            "cover" to EpisodeCoverProperty,
            "short_description" to EpisodeShortDescriptionProperty,
            "long_description" to EpisodeLongDescriptionProperty,
            "duration" to EpisodeDuration,
            "rating" to EpisodeRating,
            "container_extension" to EpisodeContainerExtension
        )

        // Built anew on every access
        @Suppress("invisible_reference", "invisible_member")
        override val schema: ObjectSchema
            get() {
                // The class key is taken fresh on each schema access, since this getter builds a
                // new ObjectSchema every time rather than caching one.
                val classKey = io.realm.kotlin.internal.interop.B_2.c()
                // The object info names "internal_id" as the primary key, which matches the single
                // property below with isPrimaryKey = true; the two must be renamed together.
                val objectInfo =
                    io.realm.kotlin.internal.interop.b_2("RealmEpisode", "internal_id", 12L, 0L, classKey, 0)
                // Property order and the nullable flags here decide what the getters can see:
                // non-nullable columns (internal_id, internal_series_id, last_modification_date,
                // container_extension) should never read back as null from a managed object.
                val schema = listOf(
                    createPropertyInfo(
                        "internal_id",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = false,
                        isPrimaryKey = true,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "internal_series_id",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = true
                    ),
                    createPropertyInfo(
                        "last_modification_date",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "num",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "season",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "title",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "cover",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "short_description",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "long_description",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "duration",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "rating",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false
                    ),
                    createPropertyInfo(
                        "container_extension",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false
                    )
                )

                // The property list is paired with the object info built above, so every column
                // named by an accessor must appear in it.
                return ObjectSchema(objectInfo, schema)
            }

        // STANDARD is the policy reported for this class; the setters ignore it and always write
        // directly to the column.
        override val updatePolicy: UpdatePolicy = UpdatePolicy.STANDARD
    }

}
