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
import kotlinx.serialization.json.Json

class NavigationHelper private constructor() {
    companion object {
        /** A channel as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun channelToBundle(channel: Channel): Bundle = bundleOf("json" to Json.encodeToString(Channel.Companion.serializer(), channel))

        @JvmStatic
        fun channelFromBundle(companion: ChannelCompanion, bundle: Bundle): Channel =
            Json.decodeFromString(companion.serializer(), bundle.getString("json")!!) as Channel

        /** A programme as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun epgToBundle(epg: Epg): Bundle = bundleOf("json" to Json.encodeToString(Epg.Companion.serializer(), epg))

        @JvmStatic
        fun epgFromBundle(companion: EpgCompanion, bundle: Bundle): Epg =
            Json.decodeFromString(companion.serializer(), bundle.getString("json")!!) as Epg

        /** A movie or series as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun vodToBundle(vod: MediaItem): Bundle = bundleOf("json" to Json.encodeToString(MediaItem.Companion.serializer(), vod))

        /** The same, for an element of a raw list of movies and series. */
        @JvmStatic
        fun vodToBundle(vod: Any?): Bundle = vodToBundle(vod as MediaItem)

        @JvmStatic
        fun vodFromBundle(bundle: Bundle): MediaItem = Json.decodeFromString(MediaItem.Companion.serializer(), bundle.getString("json")!!)

        /** A playback position as a navigation argument: its serialized form under "json". */
        @JvmStatic
        fun playbackToBundle(playback: Playback): Bundle = bundleOf("json" to Json.encodeToString(Playback.Companion.serializer(), playback))

        @JvmStatic
        fun playbackFromBundle(companion: PlaybackCompanion, bundle: Bundle): Playback =
            Json.decodeFromString(companion.serializer(), bundle.getString("json")!!) as Playback

        /** The duration written in milliseconds under "duration", or null when there is none. */
        @JvmStatic
        fun getDuration(bundle: Bundle): Duration? = if (bundle.containsKey("duration")) bundle.getLong("duration").milliseconds else null

        /** The Double under [key], or null when there is none (getDouble would give 0.0). */
        @JvmStatic
        fun getDoubleOrNull(bundle: Bundle, key: String): Double? = if (bundle.containsKey(key)) bundle.getDouble(key) else null

        /** The nested Bundle under [key], which must be there. */
        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle = requireNotNull(bundle.getBundle(key)) { "Missing bundle under $key" }
    }
}
