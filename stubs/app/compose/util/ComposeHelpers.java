// Compose's layout helpers under the bucket name PlayerScreenKt calls (app.compose.util.ComposeHelpers), with the
// lowered code's composer: handed on to r.t_2's joins.
package app.compose.util;

import app.compose.layout.LayoutScope;
import app.compose.node.Setter;
import app.compose.ui.QuickPickModifier;
import app.compose.ui.QuickPickModifierKt;
import app.content.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The compositeKeyHash step of a lowered layout: remembers [hash] and sets it on the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Setter setter) {
        r.t_2.n(hash, composer.real(), value, (Function2) setter);
    }

    /** ColumnScope's Modifier.weight(1f): the column's room left. */
    public static QuickPickModifier weight(LayoutScope scope, QuickPickModifier modifier) {
        return QuickPickModifierKt.QuickPickModifier(r.t_2.q(scope, modifier));
    }
}
