/*
 * Modifier element that builds a ProgressDotsNode from four parameters and copies them onto an
 * existing node on update. equals and hashCode compare the same fields, so Compose reuses the node
 * unchanged when all of them match and calls update otherwise.
 */
package fr.selleren.atv.modifiers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import app.ui.input.ProgressDotsNode

internal class CardPlaceholderElement(
    val enabled: Boolean,
    val aspectRatio: Float,
    val spacing: Dp,
    val color: Color,
) : ModifierNodeElement<ProgressDotsNode>() {

    /**
     * Same in every instance, so its part in equals and hashCode never tells two elements apart,
     * and it is not passed to the node.
     */
    val count = 7

    override fun create(): ProgressDotsNode {
        return ProgressDotsNode().apply {
            visible = enabled
            scale = aspectRatio
            spacing = this@CardPlaceholderElement.spacing
            color = this@CardPlaceholderElement.color
        }
    }

    override fun update(node: ProgressDotsNode) {
        node.visible = enabled
        node.scale = aspectRatio
        node.spacing = spacing
        node.color = color
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + count
        result = 31 * result + aspectRatio.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardPlaceholderElement) return false

        if (enabled != other.enabled) return false
        if (count != other.count) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (aspectRatio.compareTo(other.aspectRatio) != 0) return false
        if (spacing != other.spacing) return false
        if (color != other.color) return false

        return true
    }

    override fun toString() =
        "CardPlaceholderElement(enabled=$enabled, count=$count, aspectRatio=$aspectRatio, spacing=$spacing, color=$color)"

}
