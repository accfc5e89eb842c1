/*
 * Keeps an n_2 item and, when run, passes it to owner.a.
 */
package app.flow3

import y.l_2
import y.n_2

internal class RunItem(
    private val owner: l_2,
    private val item: n_2,
) {
    suspend fun run() {
        owner.a(item)
    }
}
