/*
 * Passes data.a and the held channel to ChannelTransfer.transfer.
 */
package app.util

import io.ktor.utils.io.L_2
import io.ktor.utils.io.N

internal class ChannelCopier(private val channel: L_2) {

    suspend fun copy(data: N) {
        ChannelTransfer.transfer(data.a, channel)
    }
}
