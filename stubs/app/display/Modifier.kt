// Stand-in for Compose ui's Modifier under the name the lowered text restart lambdas of app/dispatch import it by
// (app.display.Modifier).
package app.display

typealias Modifier = androidx.compose.ui.Modifier
