// Stand-in for Compose ui's DrawScope as app/ui/input's Java nodes take it (drawing.DrawScope): it holds the real scope,
// whose members taking value classes Java can't call (drawing.DrawScopes hands those on).
package drawing

open class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope)
