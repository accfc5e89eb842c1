// Stand-in names: Compose ui's SubcomposeLayout (with a state) and its state under the names app/compose's
// ComposableWrapperLambda (SubcomposeLayout's restart lambda, kind 2) calls them by, with the lowered code's composer
// (app.content.Composer) and $changed/$default bits passed by hand: SubcomposeBridge (Java) hands on to its JVM method.
package app.subcompose

typealias SubcomposeState = androidx.compose.ui.layout.SubcomposeLayoutState

object SubcomposeLayouts {
    /** SubcomposeLayout(state, modifier, measurePolicy) */
    @JvmStatic
    fun Layout(
        state: SubcomposeState?,
        modifier: androidx.compose.ui.Modifier?,
        measurePolicy: Function2<*, *, *>?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = SubcomposeBridge.subcomposeLayout(state, modifier, measurePolicy, composer.real(), changed, default)
}
