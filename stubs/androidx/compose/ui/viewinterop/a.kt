// Compose ui's AndroidView under its minified file class (androidx.compose.ui.viewinterop.a), as its restart lambdas
// (app/compose's ComposeContentLambda, kind 1, and ComposableWrapperLambda, its last kind) call it with the lowered code's composer (app.content.Composer) and
// $changed/$default bits passed by hand: AndroidViewBridge (Java) hands on to the JVM method.
package androidx.compose.ui.viewinterop

import androidx.compose.ui.Modifier

object a {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    fun a(
        factory: Function1<*, *>?,
        modifier: Modifier?,
        update: Function1<*, *>?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = AndroidViewBridge.androidView(factory, modifier, update, composer.real(), changed, default)

    /** AndroidView(factory, modifier, onReset, onRelease, update) */
    @JvmStatic
    fun b(
        factory: Function1<*, *>,
        modifier: Modifier,
        onReset: Function1<*, *>,
        onRelease: Function1<*, *>,
        update: Function1<*, *>,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = AndroidViewBridge.androidView(factory, modifier, onReset, onRelease, update, composer.real(), changed, default)
}
