// Compose ui's layout types under the names app/ui4's AnimatedContentLambda imports them by (app.measure).
package app.measure

typealias Measurable = androidx.compose.ui.layout.Measurable

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
