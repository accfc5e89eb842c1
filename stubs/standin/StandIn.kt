// Helpers of the stand-in servers in stubs/ (xtream, onestream): the catalog's fields, the replies,
// and the tone they serve at their stream addresses.
package standin

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** The text of a catalog field; null when it is missing or null. */
fun text(item: JsonObject, key: String) = (item[key] as? JsonPrimitive)?.takeUnless { it.content == "null" && !it.isString }?.content

fun long(item: JsonObject, key: String) = text(item, key)?.toLongOrNull()

/** The objects of a catalog list; none when it is missing. */
fun list(item: JsonObject, key: String) = (item[key] as? JsonArray).orEmpty().map { it.jsonObject }

fun String.decode(): String = URLDecoder.decode(this, "UTF-8")

fun reply(exchange: HttpExchange, body: JsonElement) =
    reply(exchange, 200, "application/json", body.toString().toByteArray())

fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
    exchange.responseHeaders.add("Content-Type", type)
    exchange.sendResponseHeaders(status, body.size.toLong())
    exchange.responseBody.write(body)
}

/** Three seconds of a 440 Hz tone: 8 kHz, 16-bit mono PCM in a WAV container. */
fun wav(): ByteArray {
    val rate = 8000
    val samples = rate * 3
    val out = ByteArrayOutputStream()
    fun int(value: Int, bytes: Int) = repeat(bytes) { out.write(value shr (8 * it) and 0xff) }
    out.write("RIFF".toByteArray()); int(36 + samples * 2, 4); out.write("WAVEfmt ".toByteArray())
    int(16, 4); int(1, 2); int(1, 2); int(rate, 4); int(rate * 2, 4); int(2, 2); int(16, 2)
    out.write("data".toByteArray()); int(samples * 2, 4)
    repeat(samples) { int((Math.sin(2 * Math.PI * 440 * it / rate) * 8000).toInt(), 2) }
    return out.toByteArray()
}

/**
 * The catalog's guide as XMLTV: a channel for each live entry with an "epg_id", and its "programmes";
 * [time] reads a programme's "start" or "stop".
 */
fun xmltv(catalog: JsonObject, time: (JsonObject, String) -> Instant): String {
    val format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC)
    fun String.escaped() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    return buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n")
        list(catalog, "live").filter { text(it, "epg_id") != null }.forEach {
            append("<channel id=\"${text(it, "epg_id")!!.escaped()}\"><display-name>${text(it, "name").orEmpty().escaped()}</display-name></channel>\n")
        }
        list(catalog, "programmes").forEach {
            append("<programme start=\"${format.format(time(it, "start"))}\" stop=\"${format.format(time(it, "stop"))}\" channel=\"${text(it, "channel").orEmpty().escaped()}\">")
            append("<title>${text(it, "title").orEmpty().escaped()}</title><desc>${text(it, "description").orEmpty().escaped()}</desc></programme>\n")
        }
        append("</tv>\n")
    }
}
