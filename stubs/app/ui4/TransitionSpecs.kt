// Stand-in names: Compose animation's EnterTransition, ExitTransition and AnimatedContentTransitionScope
// under the names app/ui2's ActionLambda (kind 5, the main tabs' transition) takes them by (app.ui4); its
// ActionJoins.kt reads their None.
package app.ui4

typealias EnterTransitionSpec = androidx.compose.animation.EnterTransition

typealias ExitTransitionSpec = androidx.compose.animation.ExitTransition

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

typealias TransitionScopeImpl = androidx.compose.animation.AnimatedContentTransitionScope<*>

