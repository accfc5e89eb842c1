// Stand-in names: Compose ui's layout classes under the names app/ui/lambda's placement blocks take them
// (app.ui.layout): the placement scope is the one stubs/A0 hands a lowered layout's block (A0.d0_2, Layout.kt), the
// measure scope and measurable Compose's. Its placeable is the Java class beside this file.
package app.ui.layout

typealias PlacementScope = A0.d0_2

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

typealias Measurable = androidx.compose.ui.layout.Measurable
