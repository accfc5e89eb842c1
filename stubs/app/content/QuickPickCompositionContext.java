// The Compose runtime's CompositionLocalMap as PlayerScreenKt holds it (app.content.QuickPickCompositionContext): the
// composer's current map (Composer2.getCurrentCompositionLocalMap), which ComposeNode's setter hands to the node.
package app.content;

import androidx.compose.runtime.CompositionLocalMap;

public final class QuickPickCompositionContext {
    public final CompositionLocalMap map;

    public QuickPickCompositionContext(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuickPickCompositionContext && ((QuickPickCompositionContext) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
