package app.series

import domain.download.CatalogPage
import io.ktor.utils.io.D_2
import io.ktor.utils.io.S
import io.ktor.utils.io.g
import io.ktor.utils.io.x

// Copies the response body into the writer, one read packet at a time.
internal suspend inline fun e8.c_2.readPackets(writer: CatalogPage) {
    with(x3.I_2.i(this)) {
        val r = this
        while (!(r as D_2).x()) {
            // The inner loop writes chunks until packet.g() is true, so each packet is fully
            // written before the next read.
            val packet = r.S(Long.MAX_VALUE)
            while (!packet.g()) {
                val bytes = x3.I_2.c0(packet)
                writer.writeBytes(bytes)
            }
        }
    }
}
