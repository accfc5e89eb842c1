/*
 * Decodes a hand-written JSON user with every nested list filled and checks it against a User
 * built by hand. It then encodes that value and decodes it again, expecting the same User back.
 * All timestamps are ISO-8601 strings that become kotlinx-datetime Instants.
 */
package app.cloud.sync

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend's /sync user, through the serializer the plugin generates for it and the library's Json. */
class UserSerializerTest {
    /**
     * The default Json instance rejects unknown keys, so the text may hold only fields the
     * serializers declare.
     */
    private val json = Json

    @Test
    fun decodesAndReencodesAUser() {
        // One timestamp serves every date field, so each date in the expected User is the same
        // Instant.
        val date = "2024-01-02T03:04:05Z"
        val text = """{"uid":"u1",
            "devices":[{"id":"d1","name":"tv","customName":"Living room","firstSeenDate":"$date","lastSeenDate":"$date","isAllowed":true,"platform":"AndroidTv"}],
            "playlists":[{"id":"p1","name":"Home","url":"http://127.0.0.1/get.php","addDate":"$date","lastModificationDate":"$date"}],
            "deletedPlaylists":["p0"],"disabledPlaylists":[],
            "favorites":[{"playlist":"p1","isFavorite":true,"date":"$date","type":"Channel","contentId":1201}],
            "pending":[{"playlist":"p1","date":"$date","isDeleted":false,"type":"Series","contentId":7,"episodeId":70,"percent":0.5,"positionInMilliseconds":60000}],
            "groups":[{"id":"g1","name":"News","type":"Channel","creationDate":"$date","lastModificationDate":"$date",
                "items":[{"id":1201,"playlist":"p1","date":"$date","isRemoved":false}],"isDeleted":false}]}"""
        val user = json.decodeFromString(User.serializer(), text)
        val at = Instant.parse(date)
        // Arguments are positional and must follow each constructor's parameter order; the JSON
        // percent 0.5 matches the 0.5f given here.
        val expected = User(
            "u1", listOf(Device("d1", "tv", "Living room", at, at, true, Platform.AndroidTv)),
            listOf(Playlist("p1", "Home", "http://127.0.0.1/get.php", at, at)), listOf("p0"), emptyList(),
            listOf(FavoriteContent("p1", true, at, ContentType.Channel, 1201)),
            listOf(PendingContent("p1", at, false, ContentType.Series, 7, 70, 0.5f, 60000)),
            listOf(Group("g1", "News", ContentType.Channel, at, at, listOf(ItemInGroup(1201, "p1", at, false)), false)),
        )
        assertEquals(expected, user)
        // The encoded text may differ from the input in spacing or key order; only the decoded
        // value is compared.
        assertEquals(user, json.decodeFromString(User.serializer(), json.encodeToString(User.serializer(), user)))
    }
}
