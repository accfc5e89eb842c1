/*
 * Copies a response into the handler: run() opens the loader's response channel and reads packets
 * until x() is true, handing each packet's bytes to handler.writeBytes until g() holds.
 */
package app.channels

import domain.download.CatalogPage
import e8.c
import io.ktor.utils.io.S
import io.ktor.utils.io.g
import io.ktor.utils.io.x

internal class BodyReadRunner(
    private val loader: e8.l_2,
    private val handler: CatalogPage,
) {

    suspend fun run() {
        loader.c { response ->
            val channel = x3.I_2.i(response)
            while (!channel.x()) {
                val packet = channel.S(Long.MAX_VALUE)
                while (!packet.g()) {
                    handler.writeBytes(x3.I_2.c0(packet))
                }
            }
        }
    }
}
