/*
 * Stores the ordered list of home sections as one JSON string under the key home.items, read from
 * the owner's bundle and written through its editor. A read always yields every section type.
 * Stored entries keep their order and enabled flag, and any types they lack are appended as
 * enabled.
 */
package app.settings

import app.home3.HomeItem
import app.home3.HomeSectionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class HomeItemsStore(val holder: PreferenceOwner) {
    val keyPrefix = "home."

    var items: List<HomeItem>
        get() {
            val key = "${keyPrefix}items"
            if (!holder.bundle.containsKey(key)) {
                // With no stored value, every section type is returned enabled, in enum
                // declaration order.
                return HomeSectionType.entries.map { HomeItem(true, it) }
            }
            // A non-string value becomes an empty string, which fails to decode and so falls back
            // to the same all-enabled list as a missing key.
            val jsonString = holder.bundle.get(key) as? String
            return runCatching {
                Json.decodeFromString(ListSerializer(HomeItem.Companion.serializer() as KSerializer<HomeItem>), jsonString ?: "")
            }.recoverCatching {
                HomeSectionType.entries.map { HomeItem(true, it) }
            }.getOrThrow().toMutableList().apply {
                // section types missing from the stored list are appended, enabled
                HomeSectionType.entries.forEach {
                    if (this.none { item -> item.type == it }) {
                        // For example, a stored list holding one disabled type reads back as that
                        // type, still disabled, followed by every other type enabled.
                        add(HomeItem(true, it))
                    }
                }
            }.toList()
        }
        set(value) {
            val key = "${keyPrefix}items"
            val jsonString = JsonArray(value.map {
                JsonObject(
                    mapOf("enabled" to JsonPrimitive(it.enabled), "type" to JsonPrimitive(it.type.name))
                )
            }).let { Json.encodeToString(JsonArray.serializer(), it) }

            holder.editor.putString(key, jsonString)
        }
}
