// Compose animation's animateFloatAsState under the bucket name app/ui4's ScreenLambda calls it by (app.anim.FloatAnimations),
// its composer and bits passed by hand; and LazyLayout's prefetch effect it remembers (app.anim.PrefetchDisposable),
// written from it: its body is not in the first commit, so it throws.
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

object FloatAnimations {
    private class Call(val target: Float, val spec: AnimationSpec<Float>?, val threshold: Float, val label: String, val defaults: Int)

    private val animate: @Composable (Call) -> State<Float> = { call ->
        val threshold = if (call.defaults and 4 != 0) 0.01f else call.threshold
        val spec = if (call.defaults and 2 != 0 || call.spec == null) spring(visibilityThreshold = threshold) else call.spec
        animateFloatAsState(call.target, spec, threshold, if (call.defaults and 8 != 0) "FloatAnimation" else call.label)
    }

    /** animateFloatAsState(target, spec, visibilityThreshold, label); [defaults] bit n: argument n left at its default. */
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(
        target: Float, spec: AnimationSpec<Float>?, threshold: Float, label: String,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ): State<Float> = unchecked<(Call, androidx.compose.runtime.Composer, Int) -> State<Float>>(animate)(
        Call(target, spec, threshold, label, defaults), composer.real(), 0,
    )
}

/** LazyLayout's prefetch effect (its state, content factory, subcompose state and scheduler; kind 2). */
class PrefetchDisposable(
    @JvmField val state: Any?, @JvmField val factory: Any?, @JvmField val subcomposeState: Any?, @JvmField val scheduler: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("PrefetchDisposable: not in the first commit")
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
