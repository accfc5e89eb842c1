// Stand-in for Compose ui's MeasurePolicy under its minified name (R8 package z), as app/ui3's lowered
// BoxContentLambda types a row's measure policy (z.o0_2.b, foundation's rowMeasurePolicy).
package z

typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy
