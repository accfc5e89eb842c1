/*
 * Checks XtreamChannel's kotlinx serializer against Xtream live-stream JSON: one test decodes a
 * full entry, compares it with a built value and round-trips it; the other expects a
 * MissingFieldException naming the one absent key.
 */
package app.xtream.entities

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** An entry of Xtream's `get_live_streams` list, through the entity's own generated serializer. */
class XtreamChannelSerializerTest {
    /**
     * Keys that XtreamChannel has no property for are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesAndReencodesALiveStreamEntry() {
        val text = """{"num":1,"name":"News HD","stream_type":"live","stream_id":1201,"stream_icon":"http://127.0.0.1/n.png",
            "epg_channel_id":"news.fr","added":1700000000,"category_id":12,"tv_archive":true,"tv_archive_duration":7,"custom_sid":""}"""
        val channel = json.decodeFromString(XtreamChannel.Companion.serializer(), text)
        assertEquals(XtreamChannel(1, "News HD", "live", 1201L, "http://127.0.0.1/n.png", "news.fr", 1700000000L, 12L, true, 7), channel)
        // Encoding then decoding must give an equal value.
        val again = json.decodeFromString(XtreamChannel.Companion.serializer(), json.encodeToString(XtreamChannel.Companion.serializer(), channel))
        assertEquals(channel, again)
    }

    @Test
    fun aMissingKeyIsRejected() {
        val text = """{"num":1,"name":"News HD","stream_type":"live","stream_id":1201,"stream_icon":null,
            "epg_channel_id":null,"added":null,"category_id":12,"tv_archive":false}"""
        val error = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(XtreamChannel.Companion.serializer(), text)
        }
        // Only the absent key is listed: keys given as null are not reported missing.
        assertEquals(listOf("tv_archive_duration"), error.missingFields)
    }
}
