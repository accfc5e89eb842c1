// Compose ui's GraphicsLayerScope under its minified name (R8 package l0); the setters its callers call by minified
// names are written beside them (app/detail's LayerNames.kt).
package l0

typealias Z_2 = androidx.compose.ui.graphics.GraphicsLayerScope
