// Stand-in name: Compose animation's AnimatedContentScope under the name app/ui2's ContentLambda takes it by
// (app.ui4.AnimatedScope).
package app.ui4

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
