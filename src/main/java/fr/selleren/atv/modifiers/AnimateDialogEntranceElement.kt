/*
 * Stateless singleton element that creates a KeyPressScaleNode. equals matches only this object
 * and hashCode is fixed, so Compose keeps the existing node across recompositions and update
 * changes nothing.
 */
package fr.selleren.atv.modifiers

import android.annotation.SuppressLint
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.input.KeyPressScaleNode

@SuppressLint("ModifierNodeInspectableProperties")
internal object AnimateDialogEntranceElement : ModifierNodeElement<KeyPressScaleNode>() {

    override fun create() = KeyPressScaleNode()

    override fun update(node: KeyPressScaleNode) {
        // The node holds no state taken from the element
    }

    override fun hashCode() = 724818535

    override fun equals(other: Any?) = other is AnimateDialogEntranceElement

    override fun toString() = "AnimateDialogEntranceElement"

}
