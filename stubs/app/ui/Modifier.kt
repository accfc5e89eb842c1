// Stand-in name: Compose's Modifier under the package app/compose's restart lambdas import it from (app.ui.Modifier).
package app.ui

typealias Modifier = androidx.compose.ui.Modifier
