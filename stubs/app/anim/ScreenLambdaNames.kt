// Compose animation's animateFloatAsState under the bucket name app/ui4's ScreenLambda calls it by (app.anim.FloatAnimations),
// its composer and bits passed by hand (u.i_2's); and LazyLayout's prefetch effect it remembers (app.anim.PrefetchDisposable),
// written from it: its body is not in the first commit, so it throws.
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

object FloatAnimations {
    /** animateFloatAsState(target, spec, visibilityThreshold, label); [defaults] bit n: argument n left at its default. */
    fun animateFloat(
        target: Float, spec: AnimationSpec<Float>?, threshold: Float, label: String,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ): State<Float> = u.i_2.b(target, spec, threshold, label, S.LoweredComposer.of(composer.real()), changed, defaults)
}

/** LazyLayout's prefetch effect (its state, content factory, subcompose state and scheduler; kind 2). */
class PrefetchDisposable(
    @JvmField val state: Any?, @JvmField val factory: Any?, @JvmField val subcomposeState: Any?, @JvmField val scheduler: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("PrefetchDisposable: not in the first commit")
}
