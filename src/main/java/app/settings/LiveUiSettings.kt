/*
 * Keeps the live screens' settings: zapping and auto-hide delays, two flags, and key bindings
 * stored as a JSON array of action, key_code and long_press objects under live.ui.key_binding.
 * Reads go through the owner's bundle, which this class delegates to, and writes go through its
 * editor. Reading the bindings lays the stored entries over built-in defaults.
 */
package app.settings

import app.home3.KeyAction
import app.home3.KeyCode
import app.home3.parseJson
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

class LiveUiSettings(private val holder: PreferenceOwner) : PreferenceOwner by holder {

    var zappingDelay by DurationPrefDelegate("live.ui.zappingDelay", 2.seconds, DurationUnit.MILLISECONDS)

    var autoHideDelay by DurationPrefDelegate("live.ui.autoHideDelay", Duration.ZERO, DurationUnit.MILLISECONDS)

    var cleanChannelNames by BooleanPrefDelegate("live.ui.cleanChannelNames", false)

    var hideOnClickChannel by BooleanPrefDelegate("live.ui.hideOnClickChannel", false)

    var keyBindings: Map<KeyAction, KeyCode>
        get() {
            val jsonString = bundle.getString("live.ui.key_binding", "")
            val userBindings = buildMap {
                // If the stored text does not parse or is not a JSON array, the user map stays
                // empty and each action gets its default; array elements that are not objects are
                // dropped.
                parseJson(jsonString!!)
                    .mapCatching { it.jsonArray }
                    .mapCatching { it.filterIsInstance<JsonObject>() }
                    .getOrElse { emptyList() }
                    .forEach {
                        // malformed entries are skipped
                        runCatching {
                            // An entry with no action field, or whose action is not a KeyAction
                            // name, throws here and is skipped; a later entry for the same action
                            // replaces an earlier one.
                            val action = KeyAction.valueOf(it.getValue("action").jsonPrimitive.content)
                            // A missing or non-integer key_code becomes -1 and a missing
                            // long_press becomes false, so such entries are still kept.
                            val keyCode = it["key_code"]?.jsonPrimitive?.intOrNull ?: -1
                            val longPress = it["long_press"]?.jsonPrimitive?.booleanOrNull ?: false
                            put(action, KeyCode(keyCode, longPress))
                        }
                    }
            }
            val defaults = buildMap {
                // Only the actions listed below get a default; the rest fall to else and are
                // absent from the result even when the user bound them, because the result is
                // mapped over defaults.
                for (action in KeyAction.entries) {
                    when (action) {
                        KeyAction.BottomPane -> put(action, KeyCode((v0.a.d shr 32).toInt(), false))
                        KeyAction.Explorer -> put(action, KeyCode((v0.a.e shr 32).toInt(), false))
                        KeyAction.TopPane -> put(action, KeyCode((v0.a.c shr 32).toInt(), false))
                        KeyAction.ChannelMinus -> put(action, KeyCode.DEFAULT)
                        KeyAction.ChannelPlus -> put(action, KeyCode.DEFAULT)
                        KeyAction.Details -> put(action, KeyCode((v0.a.f shr 32).toInt(), false))
                        KeyAction.Grid -> put(action, KeyCode((v0.a.g shr 32).toInt(), false))
                        else -> {}
                    }
                }
            }
            // a default already used by another user binding falls back to KeyCode.DEFAULT
            return defaults.mapValues { (action, default) ->
                userBindings[action] ?: if (userBindings.any { it.value == default }) KeyCode.DEFAULT else default
            }
        }
        set(value) {
            // Every entry passed in is written, KeyCode.DEFAULT ones included, as one string that
            // replaces the stored array.
            holder.editor.putString("live.ui.key_binding", value.entries.map { (key, value) -> key to value }
                .let {
                    JsonArray(
                        it.map { (key, code) ->

                            JsonObject(
                                mapOf(
                                    "action" to JsonPrimitive(key.name),
                                    "key_code" to JsonPrimitive(code.code),
                                    "long_press" to JsonPrimitive(code.longPress)
                                )
                            )
                        }
                    )
                }.let { Json.encodeToString(it) }
            )
        }

    /** As the live browser reads the settings: [cleanChannelNames]. */
    fun enableDolby(): Boolean = cleanChannelNames

    /** Whether choosing a channel closes the panes over it. */
    fun enableHdr(): Boolean = hideOnClickChannel

    /** How long the panes stay without a key press. */
    fun timeout(): Duration = autoHideDelay as Duration
}
