package app.domain.mappers

import app.domain.entities.Channel

/** A channel's key in the browser's lists. */
object ChannelKeyMappers {
    /** The channel's key in the library, as text (as a channel tile keys it). */
    fun toCode(channel: Channel): String = channel.identifier.toString()
}
