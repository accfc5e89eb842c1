// Stand-in name: Compose ui's DrawModifierNode as app/ui/input's Java nodes implement it (node.DrawModifier): each draw
// is handed on to the node's draw over node.ContentDrawScope, which holds the real scope.
package node

import androidx.compose.ui.node.DrawModifierNode

interface DrawModifier : DrawModifierNode {
    fun draw(scope: drawing.DrawScope)

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() = draw(ContentDrawScope(this))
}
