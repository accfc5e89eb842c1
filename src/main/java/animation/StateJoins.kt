package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import q6.A_2

/*
 * Joins for this package's delayed content (ConditionalContent): the composer's members it calls by minified names and
 * the R8 bucket member (q6.A_2.h0, the runtime's produceState), handing on to the real ones, the composer passed by
 * hand.
 */

/** Composer.skipping */
internal fun Composer.A(): Boolean = skipping

/** Composer.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

@Suppress("UNCHECKED_CAST")
private val produce: @Composable (Any?, Any) -> State<Any?> = { initialValue, producer ->
    produceState(initialValue, producer = producer as suspend ProduceStateScope<Any?>.() -> Unit)
}

/** produceState(initialValue, producer), lowered: the state [producer] writes, starting at [initialValue]. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun A_2.h0(initialValue: Any?, producer: Function2<*, *, *>, composer: Composer): State<Any?> =
    (produce as (Any?, Any, Composer, Int) -> State<Any?>)(initialValue, producer, composer, 0)
