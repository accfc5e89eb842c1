/*
 * Sends a GET for one person's details and returns the response unread.
 */
package app.person

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class DetailsFetcher(val store: PersonRepository, val id: Long) {
    suspend fun fetch(): HttpResponse {
        val client = store.client
        return client.get {
            // Kind 0 builds /3/person/{id} with language and api_key parameters.
            url(TmdbRequestLambda(this, 0, id))
        }
    }
}
