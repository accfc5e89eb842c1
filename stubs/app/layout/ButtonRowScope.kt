// Stand-in name for the receiver of a button's content (app.layout.ButtonRowScope), as app/ui2's LayoutLambda takes
// it: Compose foundation's RowScope, as the stand-in's Button gives it.
package app.layout

typealias ButtonRowScope = androidx.compose.foundation.layout.RowScope
