// Compose ui's ComposeUiNode.Companion under the name PlayerScreenKt reads it by (app.compose.node.ComposeNode): the
// layout node's factory and setters, each handed on to C0.i_2's.
package app.compose.node;

import C0.i_2;
import app.content.QuickPickCompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNode {
    /** ComposeUiNode.Constructor */
    public static final NodeConstructor Constructor = () -> i_2.b.invoke();

    /** ComposeUiNode.SetMeasurePolicy */
    public static final Setter SetMeasurePolicy = (node, value) -> (Unit) ((Function2) i_2.f).invoke(node, value);

    /** ComposeUiNode.SetResolvedCompositionLocals, the map taken out of its QuickPickCompositionContext */
    public static final Setter SetResolvedCompositionLocals =
            (node, value) -> (Unit) ((Function2) i_2.e).invoke(node, ((QuickPickCompositionContext) value).map);

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Setter SetCompositeKeyHash = (node, value) -> (Unit) ((Function2) i_2.g).invoke(node, value);

    /** ComposeUiNode.SetModifier */
    public static final Setter SetModifier = (node, value) -> (Unit) ((Function2) i_2.d).invoke(node, value);

    private ComposeNode() {
    }
}
