// Stand-in for Compose animation-core's FiniteAnimationSpec under its minified name (u.F_2): a crossfade's spec, as
// app/ui4's ParamsLambda hands it on.
package u

typealias F_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
