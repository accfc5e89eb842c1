// Stand-in for Ktor's HttpStatement and HttpResponse under their minified names (R8 package e8): the
// served Ktor 2.3.13 classes, and the members the code calls under their minified names.
package e8

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

typealias l_2 = HttpStatement

typealias c_2 = HttpResponse

/** HttpResponse.status */
fun HttpResponse.h(): HttpStatusCode = status

/** HttpStatement.execute() */
suspend fun HttpStatement.b(): HttpResponse = execute()

/** HttpStatement.execute(block) */
suspend fun <T> HttpStatement.c(block: suspend (HttpResponse) -> T): T = execute(block)
