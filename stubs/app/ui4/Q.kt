// Stand-in for Compose animation's ContentTransform under its minified name: what an animated content's transition
// spec gives from its AnimatedContentTransitionScope (t.s_2).
package app.ui4

typealias Q = androidx.compose.animation.ContentTransform
