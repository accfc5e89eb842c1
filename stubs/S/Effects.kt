// Stand-in for the Compose runtime's effect helpers under their minified names (R8 package S): the composition's
// empty slot marker, the structural equality policy, LaunchedEffect, a composition-scoped coroutine scope and its
// canceller, and the DisposableEffect scope.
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

    private val launched: @androidx.compose.runtime.Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key, block -> androidx.compose.runtime.LaunchedEffect(key, block) }

    /**
     * LaunchedEffect(key1, block), with the composer as lowered Java holds it (S.LoweredComposer): [block] the
     * suspend lambda as Java makes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(key1: Any?, block: Function2<*, *, *>, composer: LoweredComposer) =
        unchecked<(Any?, Any?, Composer, Int) -> Unit>(launched)(key1, block, composer.real, 0)

    @Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T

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
