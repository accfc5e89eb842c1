// Compose foundation's collectIsFocusedAsState called through the lowered code's composer (app.content.Composer), as
// app.timeline.FlowUtils' rememberInteractionFlag hands it on: its state read as the settings' StateHolder2.
package app.timeline;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;
import app.content.Composer;
import app.content.StateHolder2;

public final class FocusFlags {
    private FocusFlags() {
    }

    public static StateHolder2 rememberFocused(InteractionSource source, Composer composer, int changed) {
        State<Boolean> focused = FocusInteractionKt.collectIsFocusedAsState(source, composer.real(), changed);
        return new StateHolder2() {
            @Override
            public Object getValue() {
                return focused.getValue();
            }
        };
    }
}
