/*
 * Prepares a live playback request for a Playable. run() takes the source's client and lets
 * ProviderTag apply the catalog spec's parameters. It then sets the URL's protocol, port and host
 * from the playable and adds the play path segments. It returns the same e8.l_2 type that
 * BodyReadRunner reads from.
 */
package app.channels

import app.billing.ProviderTag
import app.domain.entities.CatalogSpec
import app.domain.entities.Playable
import app.injection.KodeinInjection
import app.ui4.FlowBuilders
import c8.a_2
import g8.c
import g8.e
import g8.g
import org.kodein.di.direct
import org.kodein.di.instance

internal class SessionLoadSuspend(
    private val loader: ChannelSource,
    private val factory: CatalogSpec,
    private val input: Playable,
) {

    suspend fun run(): e8.l_2 {
        val client = loader.client
        val body = c8.d_2()
        KodeinInjection.kodein.direct.instance<ProviderTag>().apply(body, factory)
        val pathWriter = body.a_2
        pathWriter.g(input.playback.protocol)
        pathWriter.c = input.playback.port
        pathWriter.e(input.playback.host)
        S4.f_2.R(pathWriter, "play", "b2c", "v1", "content", "live")
        return FlowBuilders.buildResponse(body, g8.v_2.b, body, client)
    }
}
