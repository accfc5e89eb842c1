package app.effects

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * What a screen's effect undoes when it leaves the composition, its owner given with the kind of the call site: kind 11,
 * app/home2's EffectHandler, over Home's second view model; kind 15, app/ui2's ActionLambda's screen observer (as
 * DisposeLambda), whose undoing the first commit doesn't hold, so it throws. Home's view model is a plain
 * CoroutineScope that no ViewModelStore clears, so leaving ends its coroutines (the groups' and sections' observers).
 */
class DisposeHandler(private val owner: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 15) throw UnsupportedOperationException("DisposeHandler kind 15: its body is not in the first commit")
        (owner as CoroutineScope).cancel()
    }
}
