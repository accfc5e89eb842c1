/*
 * Sends a GET for a person's movie or TV credits, with isMovie choosing the path, and returns the
 * response unread.
 */
package app.person

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class CreditsFetcher(
    val store: PersonRepository,
    val id: Long,
    val isMovie: Boolean
) {
    suspend fun fetch(): HttpResponse {
        val client = store.client
        return client.get {
            url(CreditsUrlBuilder(id, isMovie, this))
        }
    }
}
