// Stand-in for an R8-merged bucket of Compose runtime, ui-unit and kotlinx.coroutines helpers (U6.U0_2): the members the code calls.
package U6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object U0_2 {
    /** delay(timeMillis), called from a coroutine frame with the frame as its continuation. */
    @JvmStatic
    fun h0(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** invalidApplier(): a layout node emitted under another applier than the UI's. */
    @JvmStatic
    fun K0(): Nothing = error("Invalid applier")

    private val string: @Composable (Int) -> String = { id -> stringResource(id) }

    /** stringResource(id), with the composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j1(id: Int, composer: Composer): String = (string as (Int, Composer, Int) -> String)(id, composer, 0)

    /** IntSize(width, height), packed: the width in the upper 32 bits, the height in the lower. */
    @JvmStatic
    fun u(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /**
     * A lazy list (modifier, state, contentPadding, a fourth argument, content), lowered, as app/ui4's ParamsLambda
     * restarts it: no file holds the list, its state (`app.scroll.N`) or its fourth argument (`f6.w_2`), nor tells
     * which list it is, so it throws.
     */
    @JvmStatic
    fun x(
        modifier: androidx.compose.ui.Modifier?, state: app.scroll.N?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        fourth: f6.w_2?, content: Function1<*, *>, composer: Composer?, changed: Int, defaults: Int,
    ): Unit = throw UnsupportedOperationException("U0_2.x: the lazy list ParamsLambda restarts is not in the first commit")
}
