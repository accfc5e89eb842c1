// Stand-in for kotlinx.serialization.json under its minified names (R8 package Sa): the members the code calls.
package Sa

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Json's default instance under its minified holder. */
object d_2 {
    @JvmField
    val d: Json = Json
}

/** JsonElementKt */
object o_2 {
    /** element.jsonObject */
    @JvmStatic
    fun k(element: JsonElement): JsonObject = element.jsonObject
}
