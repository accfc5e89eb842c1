// Compose ui's layout node factory (ComposeUiNode.Constructor's type) under the name PlayerScreenKt holds it by
// (app.compose.node.NodeConstructor): a function making the node, as Composer.createNode takes it.
package app.compose.node;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
