// Stand-in for an R8-merged bucket of library helpers (x3.I_2): here the Ktor client members the code
// calls, handing on to the served Ktor 2.3.13, and a map's getValue.
package x3

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.http.protocolWithAuthority
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.writeText
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object I_2 {
    /** HttpResponse.bodyAsChannel() */
    @JvmStatic
    suspend fun i(response: HttpResponse): ByteReadChannel = response.bodyAsChannel()

    /** ByteReadPacket.readBytes() */
    @JvmStatic
    fun c0(packet: ByteReadPacket): ByteArray = packet.readBytes()

    /** json.getValue(key) */
    @JvmStatic
    fun g0(key: String, json: JsonObject): JsonElement = json.getValue(key)

    /** map.getValue(key) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g0(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    /** HttpStatusCode.isSuccess() */
    @JvmStatic
    fun S(status: HttpStatusCode): Boolean = status.isSuccess()

    /** Url.protocolWithAuthority: the scheme, host and port, without the path or the query. */
    @JvmStatic
    fun N(url: Url): String = url.protocolWithAuthority

    /** BytePacketBuilder.writeText(text) */
    @JvmStatic
    fun w0(out: D8.c_2, text: String) = out.builder.writeText(text)
}
