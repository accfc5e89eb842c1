package app.home3

import app.domain.entities.ContentType
import app.ui2.Action
import app.ui2.SubmitAction
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A bucket of helpers the minifier merged under this name: the members the code calls. */
object PlaybackProgress {
    /** What a text input dialog's answer gives: the text submitted, or null when the dialog was cancelled. */
    @JvmStatic
    fun describeAction(action: Action): String? = (action as? SubmitAction)?.value

    /** The member [key] of a JSON object; null when it is absent or JSON null. */
    @JvmStatic
    fun member(json: JsonObject, key: String): JsonElement? = json.get(key)?.takeUnless { it.isJsonNull }

    /** A JSON string or number as text; null for anything else. */
    @JvmStatic
    fun asString(json: JsonElement): String? = (json as? JsonPrimitive)?.takeIf { it.isString || it.isNumber }?.asString

    /** A JSON number, or a string holding one, as a Long; null when it holds none. */
    @JvmStatic
    fun asLong(json: JsonElement): Long? = asString(json)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }

    /** As [asLong], as an Int. */
    @JvmStatic
    fun asInt(json: JsonElement): Int? = asLong(json)?.toInt()

    /** A JSON number, or a string holding one, as a Double; null when it holds none. */
    @JvmStatic
    fun asDouble(json: JsonElement): Double? = asString(json)?.trim()?.toDoubleOrNull()

    /** An address given as text; null when blank. */
    @JvmStatic
    fun asUrl(json: JsonElement): String? = asString(json)?.takeIf { it.isNotBlank() }

    /** The key under which the app state tells of a change to the rows of [type]. */
    @JvmStatic
    fun keyFor(type: ContentType): ContentType = type

    @JvmStatic
    fun fromType(type: ContentType): ContentType = keyFor(type)

    /** The change of the library for [type], as the collectors of such changes take it. */
    @JvmStatic
    fun connectionStateFor(type: ContentType): ConnectionState = ConnectionState(type)

    /** As [connectionStateFor], under the name a state emitter calls it by. */
    @JvmStatic
    fun from(type: ContentType): ConnectionState = connectionStateFor(type)

    /** Realm's storage type of a core property type: a linking-objects property stores objects, a mixed one any value. */
    @JvmStatic
    fun toStorageType(type: io.realm.kotlin.internal.interop.w_2): realmschema.StorageType = when (type) {
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_INT -> realmschema.StorageType.INT
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_BOOL -> realmschema.StorageType.BOOL
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_STRING -> realmschema.StorageType.STRING
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_BINARY -> realmschema.StorageType.BINARY
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_MIXED -> realmschema.StorageType.ANY
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_TIMESTAMP -> realmschema.StorageType.TIMESTAMP
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_FLOAT -> realmschema.StorageType.FLOAT
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_DOUBLE -> realmschema.StorageType.DOUBLE
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_OBJECT,
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_LINKING_OBJECTS -> realmschema.StorageType.OBJECT
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_DECIMAL128 -> realmschema.StorageType.DECIMAL128
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_OBJECT_ID -> realmschema.StorageType.OBJECT_ID
        io.realm.kotlin.internal.interop.w_2.RLM_PROPERTY_TYPE_UUID -> realmschema.StorageType.UUID
    }
}
