// The Compose runtime's effects under the bucket name app/ui4's ScreenLambda calls them by (app.content.Effects), each
// with the lowered code's composer: DisposableEffect (one key, runtime.Effects', or several) and LaunchedEffect of two keys.
package app.content

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object Effects {
    private val disposableKeys: @androidx.compose.runtime.Composable (Array<Any?>, DisposableEffectScope.() -> DisposableEffectResult) -> Unit =
        { keys, effect -> DisposableEffect(*keys, effect = effect) }

    private val launched: @androidx.compose.runtime.Composable (Any?, Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key1, key2, block -> LaunchedEffect(key1, key2, block) }

    /** DisposableEffect(key, effect) */
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = runtime.Effects.disposableEffect(key, effect, composer)

    /** DisposableEffect(*keys, effect) */
    fun disposableEffectKeys(keys: Array<Any?>, effect: Function1<*, *>, composer: Composer) =
        unchecked<(Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit>(disposableKeys)(keys, effect, composer.real(), 0)

    /** LaunchedEffect(key1, key2, block) */
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        unchecked<(Any?, Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit>(launched)(key1, key2, block, composer.real(), 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
