// Compose ui's ComposeUiNode constructor and setters under the bucket name app/dispatch's ComposeLambdaWrapper reads
// them by (node.NodeOps).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    val factory: () -> Any = ComposeUiNode.Constructor
    val setPolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    val setLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}
