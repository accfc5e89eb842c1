// Stand-in for an R8-merged helper bucket (M6.v_2): here the material icons the code calls, Composer.materialize,
// kotlinx's buffer and flowOn, Job(), an IntOffset packed and
// fixed Constraints packed.
package M6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

object v_2 {
    /** Icons.Outlined.Policy */
    @JvmStatic
    fun R0(): ImageVector = Icons.Outlined.Policy

    /** Icons.Outlined.Dns */
    @JvmStatic
    fun T0(): ImageVector = Icons.Outlined.Dns

    /** Composer.materialize(modifier) */
    @JvmStatic
    fun e1(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Composer.materialize(modifier), with the composer as lowered Java holds it (S.LoweredComposer). */
    @JvmStatic
    fun e1(composer: S.LoweredComposer, modifier: Modifier): Modifier = composer.real.materialize(modifier)

    /** Flow.buffer(capacity): -1 conflates. */
    @JvmStatic
    fun <T> b0(flow: kotlinx.coroutines.flow.Flow<T>, capacity: Int): kotlinx.coroutines.flow.Flow<T> =
        flow.buffer(capacity)

    /** Flow.flowOn(context) */
    @JvmStatic
    fun <T> E0(flow: kotlinx.coroutines.flow.Flow<T>, context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.flow.Flow<T> =
        flow.flowOn(context)

    /** Job() */
    @JvmStatic
    fun x(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    /** Constraints.fixed(width, height), packed. */
    @JvmStatic
    fun C0(width: Int, height: Int): Long = A0.LoweredLayouts.fixed(width, height)

    /** Constraints.fixedWidth(width), packed. */
    @JvmStatic
    fun D0(width: Int): Long = A0.LoweredLayouts.fixedWidth(width)

    /** IntOffset(x, y)'s packed value: x in the high 32 bits, y in the low. */
    @JvmStatic
    fun w(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
