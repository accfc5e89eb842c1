/*
 * Converts a player destination to the player route's argument Bundle and back. encode writes a
 * "type" tag plus the destination's values, with nested entities stored as Bundles of their own,
 * and decode switches on that tag to rebuild the same class from the same keys. Every tag and key
 * string must therefore stay identical in both methods.
 */
package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.Replay
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper

/**
 * The arguments of the player route, shared by its three destinations: the kind under "type", then the
 * destination's own values. decode gives back an equal destination.
 */
object PlayerRouteCodec {
    /**
     * A catch-up destination is flattened: its Replay becomes three keys, epg, channel and begin,
     * which decode puts back together. Any other value, null included, ends in
     * IllegalStateException from error.
     */
    fun encode(destination: Any?): Bundle = when (destination) {
        is MovieDestination -> bundleOf(
            "type" to "movie",
            "movie" to FlowUtils.categoryKeyToBundle(destination.movie),
            "playback" to destination.playback,
        )
        is EpisodeDestination -> bundleOf(
            "type" to "episode",
            "series" to FlowUtils.categoryKeyToBundle(destination.series),
            "episode" to FlowUtils.categoryKeyToBundle(destination.episode),
            "playback" to destination.playback,
        )
        is CatchupDestination -> bundleOf(
            "type" to "catchup",
            "epg" to NavigationHelper.epgToBundle(destination.replay.epg),
            "channel" to NavigationHelper.channelToBundle(destination.replay.channel),
            "begin" to destination.replay.begin,
        )
        else -> error("Invalid player destination $destination")
    }

    /**
     * Absent scalars read back as Bundle's defaults: a missing playback is false and a missing
     * begin is 0.
     */
    fun decode(bundle: Bundle?): MediaDestination {
        // A null bundle fails here with IllegalArgumentException, before any branch runs.
        val arguments = requireNotNull(bundle)
        // A missing "type" reads as null and reaches the else branch like an unknown tag, giving
        // "Invalid player destination type null".
        return when (val type = arguments.getString("type")) {
            "movie" -> MovieDestination(
                FlowUtils.categoryKeyFromBundle(CategoryKey.Companion, NavigationHelper.requireBundle(arguments, "movie")),
                arguments.getBoolean("playback"),
            )
            "episode" -> EpisodeDestination(
                FlowUtils.categoryKeyFromBundle(CategoryKey.Companion, NavigationHelper.requireBundle(arguments, "series")),
                FlowUtils.categoryKeyFromBundle(CategoryKey.Companion, NavigationHelper.requireBundle(arguments, "episode")),
                arguments.getBoolean("playback"),
            )
            "catchup" -> CatchupDestination(
                Replay(
                    NavigationHelper.epgFromBundle(Epg.Companion, NavigationHelper.requireBundle(arguments, "epg")),
                    NavigationHelper.channelFromBundle(Channel.Companion, NavigationHelper.requireBundle(arguments, "channel")),
                    arguments.getLong("begin"),
                )
            )
            else -> error("Invalid player destination type $type")
        }
    }
}
