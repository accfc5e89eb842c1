// The Compose runtime's updateChangedFlags and the lowered composer under the package app/compose's ComposeContentLambda and
// ApiRequestLambda import them from
// (runtime.updateChangedFlags), handing on to app.content's RecomposeScopes, which calls the real one.
package runtime

fun updateChangedFlags(flags: Int): Int = app.content.RecomposeScopes.updateChangedFlags(flags)

/** The lowered code's composer (app.content.ComposerImpl), as app/compose's ApiRequestLambda casts to it. */
typealias ComposerImpl = app.content.ComposerImpl
