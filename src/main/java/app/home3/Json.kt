package app.home3

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Parses [text] as JSON; malformed text gives a failed result. */
fun parseJson(text: String): Result<JsonElement> = runCatching { Json.parseToJsonElement(text) }
