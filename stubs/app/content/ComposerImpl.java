// The Compose runtime's Composer for the lowered code of the guide (see Composer): each member hands on to the real
// composer; an empty slot reads as the lowered code's own empty marker (EmptyValue).
package app.content;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui4.EmptyValue;

/**
 * Passes each call on to the wrapped real Composer; endRestartGroup hands back a new
 * RecomposeScope set as the group's restart block, or null when the runtime gives no scope.
 */
public final class ComposerImpl implements Composer2 {
    private final androidx.compose.runtime.Composer composer;

    private ComposerImpl(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    public static ComposerImpl wrap(androidx.compose.runtime.Composer composer) {
        return new ComposerImpl(composer);
    }

    @Override
    public androidx.compose.runtime.Composer real() {
        return composer;
    }

    @Override
    public void startGroup(int key) {
        composer.startRestartGroup(key);
    }

    @Override
    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
    }

    @Override
    public RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return null;
        }
        RecomposeScope recompose = new RecomposeScope();
        scope.updateScope(recompose);
        return recompose;
    }

    @Override
    public void startReplaceable(int key) {
        composer.startReplaceableGroup(key);
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public void endReplaceable(boolean inline) {
        composer.endReplaceableGroup();
    }

    @Override
    public void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
            return;
        }
        composer.endReplaceGroup();
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        // Unlike the real Composer, an unwritten slot reads as EmptyValue.INSTANCE, not
        // Composer.Empty.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyValue.INSTANCE : value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    @Override
    public Object consume(CompositionLocal<?> key) {
        return composer.consume(key);
    }
}
