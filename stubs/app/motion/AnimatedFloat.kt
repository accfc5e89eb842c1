// Stand-in name: Compose animation's Animatable of a Float under the name app/ui2's ActionLambda (kind 3, a layer
// scaled by it) takes it by (app.motion.AnimatedFloat).
package app.motion

typealias AnimatedFloat = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
