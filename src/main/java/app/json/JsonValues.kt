package app.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The text of a JSON string or number, such as an image address; null for a JSON null, a blank text or no primitive. */
fun JsonElement.stringOrNull(): String? = (this as? JsonPrimitive)?.contentOrNull?.takeUnless { it.isBlank() }
