package app.player

import app.epg.AppDatabases
import app.home3.SourceType
import app.injection.KodeinInjection
import app.settings.AppSettings
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.nio.ByteBuffer
import java.util.Base64
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With an embedded DNS the player's requests go to the address it gives, and the Host header
 * keeps the stream's host name when the setting asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class HostHeaderTest {
    /** A DNS-over-HTTPS stand-in on this machine: every name is 127.0.0.1. */
    private val doh = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The query is in DNS wire format. The code skips the 12-byte header and walks the
        // length-prefixed labels up to the zero byte; 5 more bytes cover that zero plus the
        // question's type and class. For stream.test, end goes 12, 19, 24, then 29.
        createContext("/dns-query") { exchange ->
            val query = Base64.getUrlDecoder().decode(exchange.requestURI.rawQuery.substringAfter("dns="))
            var end = 12
            while (query[end].toInt() != 0) end += query[end] + 1
            end += 5
            // This reads the low byte of the question's type, where 1 asks for an IPv4 address.
            // Only then is an answer record written; any other query gets zero answers.
            val ipv4 = query[end - 3].toInt() == 1
            // The 16 extra bytes hold the single answer record: 2-byte name reference, type and
            // class, a 4-byte TTL, a 2-byte length and four address bytes.
            val answer = ByteBuffer.allocate(end + 16)
                .put(query, 0, 2).putShort(0x8180.toShort()).putShort(1).putShort(if (ipv4) 1 else 0).putShort(0).putShort(0)
                .put(query, 12, end - 12)
            if (ipv4) answer.putShort(0xC00C.toShort()).putShort(1).putShort(1).putInt(60).putShort(4).put(byteArrayOf(127, 0, 0, 1))
            val body = answer.array().copyOf(answer.position())
            exchange.responseHeaders.add("Content-Type", "application/dns-message")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        doh.stop(0)
        // Cleared so that later tests use the default address.
        System.clearProperty("app.dns.google")
        AppDatabases.close()
    }

    private fun fetch(url: String) =
        PlayerNetworking(RuntimeEnvironment.getApplication()).loadControl.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test
    fun anEmbeddedDnsResolvesTheStreamHostAndTheHostHeaderIsAddedWhenSet() = Streams.Server(Streams.wav(seconds = 1)).use { server ->
        System.setProperty("app.dns.google", "http://127.0.0.1:${doh.address.port}/dns-query")
        val network = KodeinInjection.inject<AppSettings>().networkSettings
        network.embeddedDNS = SourceType.Google
        val port = URL(server.url).port

        network.addHostHeader = true
        assertEquals(200, fetch("http://stream.test:$port/movie.wav"))
        network.addHostHeader = false
        assertEquals(200, fetch("http://stream.test:$port/movie.wav"))
        // The two Host values come in the order of the two fetches: the name with the setting on,
        // the address with it off.
        assertEquals(listOf("stream.test", "127.0.0.1:$port"), server.hosts)
    }
}
