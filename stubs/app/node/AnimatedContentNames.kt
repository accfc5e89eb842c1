// Compose ui's ComposeUiNode constructor and setters under the names app/ui4's AnimatedContentLambda reads them by
// (app.node.NodeFactories); node.NodeOps holds them.
package app.node

object NodeFactories {
    @JvmField
    val `constructor`: () -> Any = node.NodeOps.factory

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = node.NodeOps.setPolicy

    @JvmField
    val setLocals: Function2<*, *, *> = node.NodeOps.setLocals

    @JvmField
    val setKeyHash: Function2<*, *, *> = node.NodeOps.setKeyHash
}
