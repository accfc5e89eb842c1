// Stand-in name: Compose's Modifier under the name Kotlin callers import it by (app.lambdas.Modifier).
package app.lambdas

typealias Modifier = androidx.compose.ui.Modifier
