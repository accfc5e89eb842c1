// Stand-in name for the receiver of TV Material 3's Surface content (a BoxScope, as the stand-in's Surface gives it).
package app.ui.lambda

typealias SurfaceScope = androidx.compose.foundation.layout.BoxScope
