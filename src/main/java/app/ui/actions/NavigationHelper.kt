// A helper bucket the minifier merged under this name (app.ui.actions.NavigationHelper): the members the code
// calls, handing on to the entities' serializers. The screens the navigation graph calls on it are extensions in
// app/navigation/NavBridges.kt.
package app.ui.actions

import android.os.Bundle
import androidx.core.os.bundleOf
import app.domain.entities.Channel
import app.domain.entities.ChannelCompanion
import app.domain.entities.Epg
import app.domain.entities.EpgCompanion
import app.domain.entities.MediaItem
import app.domain.entities.Playback
import app.domain.entities.PlaybackCompanion
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class NavigationHelper private constructor() {
    companion object {
        /** Whether two key event types (Compose's KeyEventType by its number: KeyDown 2, KeyUp 1) are one type. */
        @JvmStatic
        fun isSameType(first: Int, second: Int): Boolean = first == second

        /** A raw position clamped to the media's length (from zero), boxed: app/display's PositionCoroutine. */
        @JvmStatic
        fun clampPosition(position: Long, duration: androidx.compose.runtime.State<Duration>): Any =
            Aa.b_2.box(position)!!.coerceIn(Duration.ZERO, duration.value.coerceAtLeast(Duration.ZERO))

        /** Waits [millis] milliseconds, without blocking the thread. */
        @JvmStatic
        suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

        /** A channel as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun channelToBundle(channel: Channel): Bundle = toBundle(Channel.Companion.serializer(), channel)

        @JvmStatic
        fun channelFromBundle(companion: ChannelCompanion, bundle: Bundle): Channel =
            fromBundle(companion.serializer(), bundle) as Channel

        /** A programme as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun epgToBundle(epg: Epg): Bundle = toBundle(Epg.Companion.serializer(), epg)

        @JvmStatic
        fun epgFromBundle(companion: EpgCompanion, bundle: Bundle): Epg =
            fromBundle(companion.serializer(), bundle) as Epg

        /** A movie or series as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun vodToBundle(vod: MediaItem): Bundle = toBundle(MediaItem.Companion.serializer(), vod)

        /** The same, for an element of a raw list of movies and series. */
        @JvmStatic
        fun vodToBundle(vod: Any?): Bundle = vodToBundle(vod as MediaItem)

        @JvmStatic
        fun vodFromBundle(bundle: Bundle): MediaItem = fromBundle(MediaItem.Companion.serializer(), bundle)

        /** A playback position as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun playbackToBundle(playback: Playback): Bundle = toBundle(Playback.Companion.serializer(), playback)

        @JvmStatic
        fun playbackFromBundle(companion: PlaybackCompanion, bundle: Bundle): Playback =
            fromBundle(companion.serializer(), bundle) as Playback

        /** The duration written in milliseconds under "duration", or null when there is none. */
        @JvmStatic
        fun getDuration(bundle: Bundle): Duration? = if (bundle.containsKey("duration")) bundle.getLong("duration").milliseconds else null

        /** The Double under [key], or null when there is none (getDouble would give 0.0). */
        @JvmStatic
        fun getDoubleOrNull(bundle: Bundle, key: String): Double? = if (bundle.containsKey(key)) bundle.getDouble(key) else null

        /** A value as a navigation argument: its serialized form under "json". */
        internal fun <T> toBundle(serializer: KSerializer<T>, value: T): Bundle = bundleOf("json" to Json.encodeToString(serializer, value))

        internal fun <T> fromBundle(serializer: KSerializer<T>, bundle: Bundle): T = Json.decodeFromString(serializer, bundle.getString("json")!!)

        /** The nested Bundle under [key], which must be there. */
        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle = requireNotNull(bundle.getBundle(key)) { "Missing bundle under $key" }
    }
}
