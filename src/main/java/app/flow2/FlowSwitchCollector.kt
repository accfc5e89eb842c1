/*
 * Routes each emitted value through one of several behaviours picked by the integer kind fixed at
 * construction, with target and source stored untyped and cast differently per branch. Most
 * branches filter or transform a value and forward it to a downstream collector, while kind 0
 * updates two states and kind 4 parses JSON and reports failures into a state. If kind and the
 * constructor arguments do not match, a ClassCastException is thrown at the first emit.
 */
package app.flow2

import app.content.MutableState
import app.content.MutableStateSetter
import app.content.StateHolder
import app.domain.entities.ContentType
import app.home.MapListConverter
import app.home3.ConfigHolder
import app.home3.ConnectionState
import app.home3.DownloadState
import app.net.parseUrl
import app.timer.TimerState
import app.util2.IdAndTimestamp
import app.util2.LazyValueHolder
import app.util2.ValueState
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FlowSwitchCollector(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 4, so state receives parse failures and collector receives parsed items.
     */
    constructor(collector: FlowCollector<Any?>, state: MutableState<*>) : this(4, state, collector)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Sets the boolean state to true before copying the float into the holder.
            0 -> {
                val valueState = value as ValueState
                ((target as MutableState<Boolean>)).value = true
                ((source as StateHolder<*>) as MutableStateSetter).setFloat(valueState.floatValue)
            }
            1 -> {
                // Newer builds are passed on; otherwise the stale update file is removed
                val state = value as DownloadState?
                if (state != null && state.versionCode > 403020702L) {
                    (target as FlowCollector<Any?>).emit(state)
                } else {
                    ((source as LazyValueHolder).value as ConfigHolder).deleteUpdateApk()
                }
            }
            2 -> {
                val collector = target as FlowCollector<Any?>
                value as Duration
                val timer = source as TimerState
                // Durations pass only while both flags are true; otherwise the tick is silently
                // dropped.
                if (timer.isActive.value && timer.isEnabled.value) {
                    collector.emit(value)
                }
            }
            3 -> {
                val map = value as Map<Int, JsonObject>
                (target as FlowCollector<Any?>).emit(MapListConverter.convert(source as MapListConverter, map))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = source as FlowCollector<IdAndTimestamp>
                val json = value as JsonObject
                // Missing keys, wrong JSON shapes, the type check and parseUrl failures all land
                // in getOrElse.
                val newItem = runCatching {
                    val obj = json.getValue("data").jsonObject
                    require(obj.getValue("type").jsonPrimitive.content == "Url") { "Invalid type" }
                    val objProps = obj.getValue("properties").jsonObject
                    // An absent or non-primitive name becomes null instead of failing the parse.
                    val name = ((objProps["name"] ?: JsonNull) as? JsonPrimitive)?.contentOrNull
                    val url = parseUrl(objProps.getValue("url").jsonPrimitive.content)
                    IdAndTimestamp(name, url)
                }.getOrElse {
                    // The error is written on the main dispatcher, then null suppresses any
                    // emission.
                    withContext(Dispatchers.Main) {
                        (target as MutableState<Any?>).value = it
                    }
                    null
                }
                newItem?.let { collector.emit(it) }
            }
            5 -> {
                // Only values whose content type equals the configured one are forwarded.
                if ((value as ConnectionState).contentType == source as ContentType) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                (source as suspend (Any?) -> Unit).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
