package app.onestream

import app.auth3.TokenStore
import app.billing.CredentialsValidator
import app.billing.OneStreamCredentials
import app.billing.ProviderType
import app.domain.entities.CatalogSpec
import app.domain.entities.OneStreamProvider
import app.epg.AppDatabases
import app.error.PlaylistException
import app.injection.KodeinInjection
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import onestream.OneStreamServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

/** D6: a OneStream playlist signs in on the stand-in server, reads its account and keeps its token. */
@RunWith(RobolectricTestRunner::class)
class OneStreamSignInTest {
    private val servers = ArrayList<OneStreamServer>()

    @After
    fun tearDown() {
        servers.forEach { it.close() }
        AppDatabases.close()
    }

    private fun server(tokenSeconds: Int = 3600) = OneStreamServer(
        Json.parseToJsonElement(
            """{"username": "demo", "password": "secret", "token_seconds": $tokenSeconds, "expire_at": "2031-02-03T04:05:06Z",
                "timezone": "Europe/Paris", "formats": ["m3u8", "ts"]}""",
        ).jsonObject,
    ).also(servers::add)

    private fun validator() = KodeinInjection.di.direct.instance<CredentialsValidator>(tag = ProviderType.OneStream)

    @Test
    fun signsInReadsTheAccountAndKeepsTheToken() = runBlocking {
        val server = server()
        val account = validator().validate(OneStreamCredentials(Url(server.url))) as OneStreamProvider
        assertEquals(Url(server.url), account.url)
        assertEquals(Instant.parse("2031-02-03T04:05:06Z"), account.expirationDate)
        assertEquals(TimeZone.of("Europe/Paris"), account.timeZone)
        assertEquals(listOf("m3u8", "ts"), account.allowedFormats.map { it.toString() })

        val playlist = playlist(account)
        val token = TokenStore.loadToken(playlist).getOrThrow()
        assertEquals(token, TokenStore.loadToken(playlist).getOrThrow())

        val refused = runCatching { validator().validate(OneStreamCredentials(Url(server.url.replace("secret", "wrong")))) }
        assertTrue(refused.exceptionOrNull() is PlaylistException)
        assertEquals("Invalid credentials", refused.exceptionOrNull()?.message)
    }

    @Test
    fun anExpiredTokenIsFetchedAgain() = runBlocking {
        val server = server(tokenSeconds = 1)
        val playlist = playlist(validator().validate(OneStreamCredentials(Url(server.url))) as OneStreamProvider)
        val first = TokenStore.loadToken(playlist).getOrThrow()
        Thread.sleep(1100)
        val second = TokenStore.loadToken(playlist).getOrThrow()
        assertNotEquals(first.token, second.token)
        assertTrue(second.expirationDate!! > first.expirationDate!!)
    }
}
