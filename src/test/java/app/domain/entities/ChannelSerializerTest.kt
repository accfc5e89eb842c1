/*
 * Decodes a Channel from one JSON fixture through its companion serializer and checks it against a
 * Channel built by hand. It then encodes and decodes that value again and expects the same result.
 * It also checks that removing one required key raises MissingFieldException naming that key. Both
 * tests read the shared text, and the second edits it by exact string replacement.
 */
package app.domain.entities

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlin.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A domain Channel (as kept for navigation and the cloud), through its Java serializer and the library's Json. */
class ChannelSerializerTest {
    private val json = Json
    /**
     * The companion serializer is cast to KSerializer<Any> so that decodeFromString and
     * encodeToString take it without a Channel type argument. The cast is unchecked, so a mismatch
     * would only surface when the serializer is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = Channel.Companion.serializer() as KSerializer<Any>

    /**
     * Nested identifier and format values carry a "type" key that picks their subclass. Durations
     * are ISO-8601 text (P7D is seven days, PT12M is twelve minutes) and instants are UTC ISO
     * strings. The extensions list pairs a known format with an Unknown one that keeps its raw
     * value "avi".
     */
    private val text = """{"identifier":{"playlistId":"p1","value":{"type":"fr.selleren.domain.entities.Identifier.Value.XtreamId","intValue":1201}},
        "categories":[{"playlistId":"p1","value":{"type":"fr.selleren.domain.entities.Identifier.Value.OneStreamId","stringValue":"news"}}],
        "num":1,"addDate":"2023-11-14T22:13:20Z","name":"News HD","replay":"P7D","logo":null,"epgId":"news.fr",
        "currentEpg":{"title":"Journal","description":null,"visual":null,"begin":"2023-11-14T20:00:00Z","end":"2023-11-14T20:30:00Z"},
        "visibility":{"visible":true,"date":"2023-11-01T00:00:00Z"},"favoriteStatus":{"favorite":true,"date":"2023-11-02T00:00:00Z"},
        "playback":{"date":"2023-11-14T20:10:00Z","position":"PT12M","duration":"PT30M"},
        "extensions":[{"type":"fr.selleren.domain.entities.VideoFormat.TS","value":"ts"},{"type":"fr.selleren.domain.entities.VideoFormat.Unknown","value":"avi"}],
        "oneStreamReplayId":null}"""

    @Test
    fun decodesAndReencodesAChannel() {
        val channel = json.decodeFromString(serializer, text)
        val expected = Channel(
            CategoryKey("p1", CategoryId(1201)), listOf(CategoryKey("p1", OneStreamId("news"))), 1, Instant.parse("2023-11-14T22:13:20Z"), "News HD",
            Aa.b_2.unbox(Duration.parse("P7D")), null, "news.fr",
            Epg("Journal", null, null, Instant.parse("2023-11-14T20:00:00Z"), Instant.parse("2023-11-14T20:30:00Z")),
            Visibility(true, Instant.parse("2023-11-01T00:00:00Z")), FavoriteStatus(true, Instant.parse("2023-11-02T00:00:00Z")),
            Playback(Instant.parse("2023-11-14T20:10:00Z"), Duration.parse("PT12M"), Duration.parse("PT30M")),
            listOf(TsVideoFormat(), UnknownVideoFormat("avi")), null,
        )
        assertEquals(expected, channel)
        // The round trip compares decoded values rather than JSON text, so key order and spacing
        // in the encoder's output do not matter.
        assertEquals(channel, json.decodeFromString(serializer, json.encodeToString(serializer, channel)))
    }

    @Test
    fun aMissingKeyIsRejected() {
        val error = assertThrows(MissingFieldException::class.java) {
            // The replacement removes the key together with its trailing comma, so the JSON stays
            // valid and only the field is absent. If the pattern stopped matching the fixture,
            // nothing would be removed and assertThrows would fail.
            json.decodeFromString(serializer, text.replace(""""name":"News HD",""", ""))
        }
        assertEquals(listOf("name"), error.missingFields)
    }
}
