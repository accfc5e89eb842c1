// Stand-in for the Compose runtime's effect helpers under their minified names (R8 package S): the composition's
// empty slot marker, the structural equality policy, a composition-scoped coroutine scope and its canceller, and the
// DisposableEffect scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Composer.Empty; [b] MonotonicFrameClock.Key */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty

    @JvmField
    val b: kotlin.coroutines.CoroutineContext.Key<*> = androidx.compose.runtime.MonotonicFrameClock.Key
}

/** StructuralEqualityPolicy */
object C1_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object w_2 {
    /** updateChangedFlags(flags): a restart lambda's captured $changed bits, as the function it restarts takes them. */
    @JvmStatic
    fun q(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope. */
    @JvmStatic
    fun l(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}

/** CompositionScopedCoroutineScopeCanceller: remembered with [a], which it cancels when it leaves the composition. */
class H_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = a.cancel()

    override fun onAbandoned() = a.cancel()
}

/** DisposableEffectScope */
typealias V_2 = androidx.compose.runtime.DisposableEffectScope
