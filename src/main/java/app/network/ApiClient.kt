package app.network

import app.download.fetchCoroutine
import app.download.fetchStringCoroutine
import app.home3.DownloadState
import domain.download.CatalogSource
import fr.selleren.domain.jni.MyFFMpegJni
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import kotlinx.serialization.json.JsonObject

/**
 * The app's HTTP client on the backend's API: a relative address is the backend's (NBURL), so the
 * empty one is its root, which describes the latest release.
 */
class ApiClient(client: HttpClient) {
    private val client = lazy { client.config { defaultRequest { url(MyFFMpegJni.NBURL()) } } }

    suspend fun getJson(url: String): JsonObject = fetchStringCoroutine(url, client) as JsonObject

    /** The request for a release's APK, sent when its response is written to a file. */
    suspend fun download(remote: DownloadState): HttpStatement = client.value.prepareGet(remote.download.url)
}

/** Sends the request and appends its body to [target]. */
suspend fun HttpStatement.writeTo(target: CatalogSource) = fetchCoroutine(this, target)
