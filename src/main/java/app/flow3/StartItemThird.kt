/*
 * When run, wraps the stored n_2 in o_2 and passes it to owner.a.
 */
package app.flow3

import y.l_2
import y.n_2
import y.o_2

internal class StartItemThird(
    private val owner: l_2,
    private val item: n_2,
) {
    suspend fun run() {
        owner.a(o_2(item))
    }
}
