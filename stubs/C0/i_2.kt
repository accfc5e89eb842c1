// Stand-in for Compose ui's ComposeUiNode.Companion under its minified name (R8 package C0): a layout node's
// factory and the setters lowered layouts hand to the Updater.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package C0

import androidx.compose.ui.node.ComposeUiNode

object i_2 {
    /** ComposeUiNode.Constructor */
    @JvmField
    val b = ComposeUiNode.Constructor

    /** ComposeUiNode.SetModifier */
    @JvmField
    val d = ComposeUiNode.SetModifier

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField
    val e = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField
    val f = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmField
    val g = ComposeUiNode.SetCompositeKeyHash
}
