// Stand-in name: Compose's Alignment under the name app/flow2's restart lambdas take it by (app.ui.Alignment).
package app.ui

typealias Alignment = androidx.compose.ui.Alignment
