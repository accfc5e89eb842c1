// Stand-in for kotlinx.serialization.json under its minified names (R8 package Sa): the members the code calls.
package Sa

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** Json's default instance under its minified holder. */
object d_2 {
    @JvmField
    val d: Json = Json
}

/** JsonElementKt */
object o_2 {
    /** element.jsonArray */
    @JvmStatic
    fun j(element: JsonElement): JsonArray = element.jsonArray

    /** element.jsonPrimitive */
    @JvmStatic
    fun l(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    /** element.jsonObject */
    @JvmStatic
    fun k(element: JsonElement): JsonObject = element.jsonObject

    /** primitive.longOrNull */
    @JvmStatic
    fun n(primitive: JsonPrimitive): Long? = primitive.longOrNull

    /** primitive.contentOrNull */
    @JvmStatic
    fun e(primitive: JsonPrimitive): String? = primitive.contentOrNull
}

/** JsonBuilder: the Json {} options the code sets, under their minified names. */
typealias i_2 = kotlinx.serialization.json.JsonBuilder

// ignoreUnknownKeys, isLenient, coerceInputValues, allowSpecialFloatingPointValues, allowStructuredMapKeys
var i_2.c: Boolean get() = ignoreUnknownKeys; set(value) { ignoreUnknownKeys = value }
var i_2.d: Boolean get() = isLenient; set(value) { isLenient = value }
var i_2.f: Boolean get() = coerceInputValues; set(value) { coerceInputValues = value }
var i_2.n: Boolean get() = allowSpecialFloatingPointValues; set(value) { allowSpecialFloatingPointValues = value }
var i_2.o: Boolean get() = allowStructuredMapKeys; set(value) { allowStructuredMapKeys = value }

typealias C_2 = JsonObject

/** JsonPrimitive.content */
fun JsonPrimitive.d(): String = content
