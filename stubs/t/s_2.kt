// Stand-in for Compose animation's AnimatedContentTransitionScope under its minified name (beside r_2, AnimatedContentScope).
package t

typealias s_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
