// The Compose runtime's updateChangedFlags under the package app/compose's ComposeContentLambda imports it from
// (runtime.updateChangedFlags), handing on to app.content's RecomposeScopes, which calls the real one.
package runtime

fun updateChangedFlags(flags: Int): Int = app.content.RecomposeScopes.updateChangedFlags(flags)
