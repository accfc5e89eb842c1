// Helpers of the stand-in servers in stubs/ (xtream, onestream): the catalog's fields, the replies,
// and the tone they serve at their stream addresses.
package standin

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.GZIPOutputStream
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
 * A movie in a Matroska container, made here: thirty minutes of silence in two PCM audio tracks (8-bit mono at
 * 4 kHz, the lowest rate Android's AudioTrack takes), track 1 English and track 2 French, each named, a cluster a
 * second. Media3's MatroskaExtractor gives each track's format its number as id, its name as label and its language;
 * PCM needs no codec. Track 3 is a video track's header alone (VP9, 1920x1080 at 25 frames a second), without frames:
 * no decoder plays it here. It has no cues: it plays from the start and does not seek.
 */
fun mkv(): ByteArray {
    // An element: its id's bytes, its size in eight bytes, then its body.
    fun element(id: Long, vararg body: ByteArray): ByteArray {
        val size = body.sumOf { it.size }.toLong()
        val out = ByteArrayOutputStream()
        val idBytes = (64 - id.countLeadingZeroBits() + 7) / 8
        repeat(idBytes) { out.write((id shr (8 * (idBytes - 1 - it))).toInt() and 0xff) }
        out.write(1)
        repeat(7) { out.write((size shr (8 * (6 - it))).toInt() and 0xff) }
        body.forEach(out::write)
        return out.toByteArray()
    }
    fun uint(id: Long, value: Long) = element(id, ByteArray(8) { (value shr (8 * (7 - it))).toByte() })
    fun float(id: Long, value: Double) = element(id, ByteBuffer.allocate(8).putDouble(value).array())
    fun string(id: Long, value: String) = element(id, value.toByteArray())
    val rate = 4000
    val seconds = 30 * 60
    fun track(number: Long, language: String, name: String) = element(
        0xAE, uint(0xD7, number), uint(0x73C5, number), uint(0x83, 2), string(0x86, "A_PCM/INT/LIT"),
        string(0x22B59C, language), string(0x536E, name),
        element(0xE1, float(0xB5, rate.toDouble()), uint(0x9F, 1), uint(0x6264, 8)),
    )
    val video = element(
        0xAE, uint(0xD7, 3), uint(0x73C5, 3), uint(0x83, 1), string(0x86, "V_VP9"), uint(0x23E383, 40_000_000),
        element(0xE0, uint(0xB0, 1920), uint(0xBA, 1080)),
    )
    val second = ByteArray(rate) { 0x80.toByte() }
    fun block(track: Int) = element(0xA3, byteArrayOf((0x80 or track).toByte(), 0, 0, 0x80.toByte()), second)
    val clusters = Array(seconds) { element(0x1F43B675, uint(0xE7, it * 1000L), block(1), block(2)) }
    return element(0x1A45DFA3, string(0x4282, "matroska")) + element(
        0x18538067,
        element(0x1549A966, uint(0x2AD7B1, 1_000_000), float(0x4489, seconds * 1000.0)),
        element(0x1654AE6B, track(1, "eng", "English"), track(2, "fre", "French"), video),
        *clusters,
    )
}

/**
 * The catalog's guide as XMLTV: a channel for each live entry with an "epg_id", and its "programmes";
 * [time] reads a programme's "start" or "stop". Gzip-compressed, as the app reads a guide.
 */
fun xmltv(catalog: JsonObject, time: (JsonObject, String) -> Instant): ByteArray {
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
    }.let { xml -> ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(xml.toByteArray()) } }.toByteArray() }
}
