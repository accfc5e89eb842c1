/*
 * Checks whether the configured app ID is on a remote testing list, and returns a Result instead
 * of throwing. Debug or Benchmark builds, and the Other or BetaTest categories, return false at
 * once. Otherwise Kodein supplies the HTTP client and the request helper, and a JSON list of IDs
 * is fetched and searched.
 */
package app.billing

import app.di.modules2.AppConfig
import app.injection.KodeinInjection
import app.security.SecureManager
import fr.selleren.domain.jni.MyFFMpegJni
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import org.kodein.di.instance

object CatalogRepository {

    suspend fun isListed(config: AppConfig): Result<Boolean> {
        when (config.buildType) {
            BuildType.Debug, BuildType.Benchmark -> return Result.success(false)
            else -> {}
        }

        val category = CategoryLike.Other
        when (category) {
            CategoryLike.Other, CategoryLike.BetaTest -> return Result.success(false)
            else -> {}
        }

        val utils: RequestUtils by KodeinInjection.getKodein().di.instance()
        val client: HttpClient by KodeinInjection.getKodein().di.instance()
        val secureManager: SecureManager by KodeinInjection.getKodein().di.instance()
        // Resolved eagerly, the instance itself is not used here
        secureManager

        // Setting pathSegments replaces the path of the base URL from MyFFMpegJni.NBURL(), so the
        // request goes to <base>/list/testing/Android.
        val channelUrl = URLBuilder(Url(MyFFMpegJni.NBURL())).apply {
            pathSegments = listOf("list", "testing", "Android")
        }.build()

        val requestUtils = utils
        // runCatching and mapCatching turn network errors, non-2xx responses (because of
        // expectSuccess) and bad JSON into Result.failure.
        return client.runCatching {
            get {
                accept(ContentType.Application.Json)
                expectSuccess = true
                requestUtils.validate(this)
                url(channelUrl)
            }
        }.mapCatching { response ->
            response.body<List<Long>>()
        }.mapCatching { listed ->
            listed.isNotEmpty() && listed.contains(config.id)
        }
    }
}
