/*
 * Decodes a OneStream movie entry through the class's serializer and encodes it back, checking its
 * fields and that a round trip gives an equal value.
 */
package app.onestream.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** An entry of a OneStream movie list, through its Java serializer and the library's Json. */
class OneStreamMovieSerializerTest {
    /**
     * ignoreUnknownKeys lets keys the class doesn't declare, such as "extra", pass instead of
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    @Suppress("UNCHECKED_CAST")
    private val serializer = OneStreamMovie.Companion.serializer() as KSerializer<Any>

    @Test
    fun decodesAndReencodesAMovieEntry() {
        // Mixes value types on purpose: "added" is a string, stream_icon is null and is_adult is
        // 0.
        val text = """{"num":3,"name":"Heat","stream_type":"movie","stream_id":"m-42","tmdb_id":949,"stream_icon":null,
            "rating":8.2,"rating_5based":4.1,"added":"1700000000","is_adult":0,"categories":[4,7],
            "links":{"hls":"http://127.0.0.1/m-42.m3u8"},"extra":"ignored"}"""
        val movie = json.decodeFromString(serializer, text) as OneStreamMovie
        assertEquals("Heat", movie.name)
        assertEquals(949L, movie.tmdbId)
        assertEquals(listOf(4, 7), movie.categories)
        assertEquals(mapOf("hls" to "http://127.0.0.1/m-42.m3u8"), movie.links)
        // Encoding and decoding again must give a value equal to the first.
        assertEquals(movie, json.decodeFromString(serializer, json.encodeToString(serializer, movie)))
    }
}
