// Compose ui's ComposeUiNode constructor and setters under the names app/ui4's ScreenLambda reads them by
// (app.ui.node.UiNodeProperties); node.NodeOps holds them.
package app.ui.node

object UiNodeProperties {
    val `constructor`: () -> Any get() = node.NodeOps.factory

    val setMeasurePolicy: Function2<*, *, *> get() = node.NodeOps.setPolicy

    val setLocalMap: Function2<*, *, *> get() = node.NodeOps.setLocals

    val setCompositeKeyHash: Function2<*, *, *> get() = node.NodeOps.setKeyHash

    val setModifier: Function2<*, *, *> get() = node.NodeOps.setModifier
}
