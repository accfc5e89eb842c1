/*
 * Hands client's c a block that copies each response into session through readBytes.
 */
package app.series

import domain.download.CatalogPage
import e8.c

internal suspend fun streamRequests(client: e8.l_2, session: CatalogPage) {
    with(client) {
        c { response ->
            response.readBytes(session)
        }
    }
}
