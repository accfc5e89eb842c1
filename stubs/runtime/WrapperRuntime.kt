// The Compose runtime's names under the package app/dispatch's ComposeLambdaWrapper imports them from (runtime): State
// and MutableState, the applier, the empty slot marker as the lowered composer (app.content.ComposerImpl) gives it,
// the structural equality policy, rememberCoroutineScope's holder (app.content.ScopeHolder) and the effects it calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias StateValue = androidx.compose.runtime.State<Any?>

typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

typealias Applier = androidx.compose.runtime.Applier<*>

typealias ScopedCoroutineHolder = app.content.ScopeHolder

/** Composer.Empty, as the lowered composer's rememberedValue gives it (app.ui4.EmptyValue). */
object RememberSentinel {
    val empty: Any = app.ui4.EmptyValue.INSTANCE
}

/** structuralEqualityPolicy() */
object StructuralPolicy {
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object Effects {
    private val disposable: @Composable (Any?, DisposableEffectScope.() -> DisposableEffectResult) -> Unit =
        { key, effect -> DisposableEffect(key, effect) }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope. */
    fun createScope(composer: app.content.Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer.real())

    /** DisposableEffect(key, effect), with the lowered code's composer. */
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: app.content.Composer) =
        unchecked<(Any?, Any?, Composer, Int) -> Unit>(disposable)(key, effect, composer.real(), 0)
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
