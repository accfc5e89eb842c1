// Stand-in names: Compose ui's GraphicsLayerScope under the names app/ui2's ActionLambda (kind 3, a scale set on a
// layer) takes it by (app.graphics.LayerScope; LayerScopeImpl, ui's ReusableGraphicsLayerScope, read through the
// interface it implements).
package app.graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

typealias LayerScopeImpl = androidx.compose.ui.graphics.GraphicsLayerScope
