// Stand-in name for the receiver of a dialog's text content (a ColumnScope), as app/ui4's ComposeLambda and
// ScreenLambda take it (app.ui.lambda.DialogScope).
package app.ui.lambda

typealias DialogScope = androidx.compose.foundation.layout.ColumnScope
