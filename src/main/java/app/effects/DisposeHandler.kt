package app.effects

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * What a screen's effect undoes when it leaves the composition, its owner given with the kind of the call site (the
 * first commit holds kind 11 alone: app/home2's EffectHandler, over Home's second view model). Home's view model is a
 * plain CoroutineScope that no ViewModelStore clears, so leaving ends its coroutines (the groups' and sections'
 * observers).
 */
class DisposeHandler(private val owner: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (owner as CoroutineScope).cancel()
    }
}
