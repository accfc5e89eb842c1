package Z6

import S.A1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The screen-visibility watcher under its minified names, written from animation/'s AnimationDriver (kind 3): the
 * watcher (z0_2), a composition local it reads (h0_2.a_2) and the block it launches (l0_2). No file of the first
 * commit holds what they hold or do.
 */

class z0_2

object h0_2 {
    // The local's value is in no file: read with no provider, it throws.
    @JvmField
    val a_2: A1_2<Any?> = A1_2 { throw UnsupportedOperationException("Z6.h0_2.a_2: no file holds its value") }
}

class l0_2(val watcher: z0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The watch while the screen is visible: no file holds its body.
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("the screen-visibility watch (Z6.l0_2): no file holds it")
}
