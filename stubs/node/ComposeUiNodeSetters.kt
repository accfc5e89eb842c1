// Compose ui's ComposeUiNode setters (node.NodeOps) under the name app/ui4's ComposeLambda applies a node's modifier and
// key hash by (node.ComposeUiNodeSetters).
package node

object ComposeUiNodeSetters {
    val SetModifier: Function2<*, *, *> = NodeOps.setModifier

    val SetCompositeKeyHash: Function2<*, *, *> = NodeOps.setKeyHash
}
