// Stand-in for Compose animation types under their minified names (placed in app.ui4 by the minifier).
package app.ui4

typealias o0_2 = androidx.compose.animation.EnterTransition

typealias p0_2 = androidx.compose.animation.ExitTransition

typealias s_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>

/** The scope AnimatedContent hands its transition spec, under the name AnimatedContent's default transition takes it. */
typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
