package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** A Gson type adapter that reads one JSON element into an object, or null when it can't. */
interface JsonElementParser : JsonDeserializer<Any?> {
    fun parse(jsonElement: JsonElement): Any?

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? = parse(json)
}
