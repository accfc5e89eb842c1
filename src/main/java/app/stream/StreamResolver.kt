package app.stream

import app.billing.RepositoryHolder
import app.domain.entities.Channel
import app.domain.entities.DataSource
import app.domain.entities.Playable
import app.domain.entities.SyncHelpers
import app.domain.entities.Watchable
import app.injection.KodeinInjection as RootTab
import app.auth3.TokenStore
import org.kodein.di.instance
import app.util2.V_2
import g8.f
import g8.j

/**
 * Builds the stream and EPG addresses for [Watchable] and [Playable] items.
 */
class StreamResolver : DataSource {

    /**
     * Builds the play link of [watchable] from its stream data: the server address
     * followed by "play", "link", the item id and the resolved name with its extension.
     */
    override suspend fun syncItem(watchable: Watchable) = run {
        // Resolved from RootTab.di on first access.
        val resolver: RepositoryHolder by RootTab.di.instance()
        val sourceInfo = watchable.identifier
        // A failing stream lookup or an exception in the block gives a failed Result.
        resolver.fetchPlaylist(sourceInfo.playlistId).mapCatching { streamData ->
            val stream = V_2.c(streamData.providerData.playback)

            stream.f(listOf("play", "link", sourceInfo.value.toString(), buildString {
                append(TokenStore.loadToken(streamData).getOrThrow().token)
                // Channels take their extension from the server, defaulting to "ts". For id 42 and
                // resolved value x, the path ends play/link/42/x.ts.
                if (watchable is Channel) {
                    append(".")
                    if (streamData.providerData.extensions.isEmpty()) {
                        append("ts")
                    } else {
                        append(SyncHelpers.pickExtension(streamData.providerData.extensions, false))
                    }
                } else if (watchable.extensions.isNotEmpty()) {
                    append(".").append(SyncHelpers.pickExtension(watchable.extensions, false))
                }
            }))

            stream.j.clear()
            V_2.d(stream)
        }
    }

    /**
     * Builds the EPG address of [playable].
     */
    override fun resolve(playable: Playable) = runCatching {
        val stream = V_2.c(playable.playback)
        stream.f(listOf("play", "b2c", "v1", "xml-epg"))
        V_2.d(stream)
    }
}
