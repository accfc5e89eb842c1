// Stand-in for the Compose animation AnimatedContentScope under its minified name.
package t

typealias r_2 = androidx.compose.animation.AnimatedContentScope
