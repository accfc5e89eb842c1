// Compose ui's node setters (ComposeUiNode.SetModifier's type) under the name PlayerScreenKt holds them by
// (app.compose.node.Setter): a function setting a value on the node, as Composer.apply takes it.
package app.compose.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Setter extends Function2<Object, Object, Unit> {
}
