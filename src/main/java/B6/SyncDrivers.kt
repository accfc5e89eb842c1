package B6

import app.domain.entities.p1_2
import app.domain.entities.u_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The driver of the app's sync sources under its minified names, written from animation/'s AnimationDriver (kind 1):
 * the driver holds its sources (`d`); each config's flow runs a step of it (g_2 for an ordinary source's, h_2 for the
 * live one's), and a third block (k_2) is launched beside them. No file of the first commit holds their bodies.
 */

class p_2(val d: List<u_2>)

class g_2(val driver: p_2, val config: p1_2, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    // A source's step on each value of its config's flow: no file holds its body.
    override suspend fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("a sync source's step (B6.g_2): no file holds it")
}

class h_2(val driver: p_2, val config: p1_2, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    // The live source's step on each value of its config's flow: no file holds its body.
    override suspend fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("the live source's step (B6.h_2): no file holds it")
}

class k_2(val driver: p_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The block launched beside the sources' flows: no file holds its body.
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("the sync driver's block (B6.k_2): no file holds it")
}
