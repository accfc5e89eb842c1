/*
 * Key-input node that decides, by KeyPropagationMode, whether key events stop here. It also
 * launches an EmitFilteredKey coroutine for a filtered key when the event follows one with the
 * same key code. previousEvent carries the last event seen between calls, so each check compares
 * the current event with the one before it. While disabled it reports nothing as handled and
 * launches nothing.
 */
package app.ui.input;

import android.view.KeyEvent;

import errors.InvalidRealmValueException;

import java.util.Set;

import keys.Key;
import keys.KeyInputModifierNode;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import modifier.ModifierNode;

import tasks.CoroutineUtils;

import util.ModifierUtils;

public final class KeyEventFilterNode extends ModifierNode implements KeyInputModifierNode {
    public Function3 handler;
    public Set filteredKeys;
    public boolean enabled;
    public KeyPropagationMode propagation;
    public KeyEvent previousEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        KeyEvent lastEvent = this.previousEvent;
        // The event is remembered before any check, even while disabled, so after re-enabling the
        // comparison uses the last event seen while disabled.
        this.previousEvent = keyEvent;
        // A launch needs all of these: enabled, the key in filteredKeys, a previous event with the
        // same key code, both events passing their hasModifier checks, and the node attached.
        if (this.enabled && this.filteredKeys.contains(new Key(androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode()))) && lastEvent != null && Key.equalValues(androidx.compose.ui.input.key.a.a(lastEvent.getKeyCode()), androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode())) && ModifierUtils.hasModifier(androidx.compose.ui.input.key.a.c(lastEvent), 2) && ModifierUtils.hasModifier(androidx.compose.ui.input.key.a.c(keyEvent), 1) && isAttached()) {
            CoroutineUtils.launch(getCoroutineScope(), null, null, new EmitFilteredKey(keyEvent, this, null), 3);
        }
        if (!this.enabled) {
            return false;
        }
        // BlockAll consumes every event, BlockFiltered only keys in filteredKeys, and Propagate
        // none. For example, with filteredKeys holding one key, BlockFiltered returns true for
        // that key and false for any other.
        return switch (propagation) {
            case BlockAll -> true;
            case BlockFiltered -> this.filteredKeys.contains(new Key(androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode())));
            case Propagate -> false;
            default -> throw new InvalidRealmValueException(0, 0);
        };
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        return false;
    }
}
