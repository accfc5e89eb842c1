// Compose foundation's LazyLayout under its minified file class (androidx.compose.foundation.lazy.layout.a), as its
// restart lambdas (app/compose's ComposableBlockLambda, kinds 2 and 3) call it with the lowered code's composer
// (app.content.Composer) and $changed/$default bits passed by hand, and a lazy layout item's SkippableItem (its restart
// lambda, app/compose's ComposableWrapperLambda, kind 1), and its saveable state holder's provider (its restart lambda,
// app/ui/lambda's ComposableSlotRenderer, mode 1): LazyLayoutBridge (Java) hands on to the JVM methods.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

object a {
    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) */
    @JvmStatic
    fun a(
        itemProvider: LazyLayoutItemProvider?,
        modifier: Modifier?,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = LazyLayoutBridge.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer.real(), changed, default)

    /** LazyLayout(itemProvider = { ... }, modifier, prefetchState, measurePolicy) */
    @JvmStatic
    fun b(
        itemProvider: Function0<*>?,
        modifier: Modifier?,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = LazyLayoutBridge.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer.real(), changed, default)

    /** SkippableItem(itemProvider, contentKey, index, key): a lazy layout item's content, skipped while unchanged. */
    @JvmStatic
    fun e(
        itemProvider: LazyLayoutItemProvider?,
        contentKey: Any?,
        index: Int,
        key: Any?,
        composer: app.content.Composer,
        changed: Int,
    ) = LazyLayoutBridge.skippableItem(itemProvider, contentKey, index, key, composer.real(), changed)

    /** LazySaveableStateHolderProvider(content): the lazy layout's saveable state holder handed to [content]. */
    @JvmStatic
    fun d(content: Function3<*, *, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        LazyLayoutBridge.saveableStateHolderProvider(content, composer, changed)
}
