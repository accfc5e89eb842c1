/*
 * Repeats while v_2.Y0(scope) holds. Each round builds a fresh selection, registers a clause from
 * owner.source.w() and a timeout of owner.timeout that runs owner.timeoutAction, then completes
 * the selection before the next check.
 */
package app.flow4

import Ca.H_2
import Ja.f_2
import M6.v_2
import U6.U0_2
import kotlin.coroutines.coroutineContext

class PeriodicTask(
    val owner: Quotient
) {
    suspend operator fun invoke(scope: H_2) {
        // owner's source and timeout are read anew each round.
        while (v_2.Y0(scope)) {
            val selection = f_2<Any?>(coroutineContext)
            val clause = owner.source.w()
            val block = ReceiveBlock(2, null)
            selection.f(Ja.d_2(selection, clause.a, clause.b, clause.c, null, block, clause.d), false)
            v_2.n1(selection, U0_2.n1(owner.timeout), owner.timeoutAction)
            // finish directly when the state already holds a clause, otherwise wait for one
            if (f_2.f.get(selection) is Ja.d_2) {
                selection.c()
            } else {
                selection.d()
            }
        }
    }
}
