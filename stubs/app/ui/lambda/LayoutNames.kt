// Stand-in names for Compose ui's measure scope and measurable as app/ui2's LayoutLambda (a measure policy) takes
// them (app.ui.lambda.LayoutScope, MeasurableChild); the members it calls by other shapes are app/ui2's joins.
package app.ui.lambda

typealias LayoutScope = androidx.compose.ui.layout.MeasureScope

typealias MeasurableChild = androidx.compose.ui.layout.Measurable
