package app.home3

import app.domain.entities.p1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * An R8-merged bucket of flow helpers under its minified name (app.home3.m0_2), written from animation/'s callers:
 * kotlinx's combine of two flows into pairs (`b`), and the flows of a sync source's configs (`m`, `l`), whose bodies
 * are in no file of the first commit.
 */
object m0_2 {
    /** combine(first, second) { a, b -> a to b }, the pair as the lowered code reads it (Y8.m_2). */
    @JvmStatic
    fun b(first: Flow<Any?>, second: Flow<Any?>): Flow<Any?> = combine(first, second) { a, b -> Y8.m_2(a, b) }

    // A config's flow (AnimationDriver kind 1, an ordinary source's configs): no file holds its body.
    @JvmStatic
    fun m(config: p1_2, capacity: Int): Flow<Any?> =
        throw UnsupportedOperationException("a sync source's flow (m0_2.m): no file holds it")

    // A config's flow (AnimationDriver kind 1, the live source's configs): no file holds its body.
    @JvmStatic
    fun l(config: p1_2, capacity: Int): Flow<Any?> =
        throw UnsupportedOperationException("the live source's flow (m0_2.l): no file holds it")
}
