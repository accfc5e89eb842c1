/*
 * Key-input node that throttles auto-repeated key events. Events failing the hasModifier check
 * pass, as do first presses. Keys on KeyLists.knownKeys or KeyLists.unlistedKeys pass unless the
 * matching block flag is set. The remaining repeats get through only when more than minInterval
 * has elapsed since the last one let through. lastTime is the only state kept between calls, and
 * it changes only when a repeat passes.
 */
package app.ui.input;

import android.view.KeyEvent;

import app.flow3.KeyLists;

import clock.MonotonicTimeSource;

import keys.Key;
import keys.KeyInputModifierNode;

import kotlin.jvm.internal.Intrinsics;

import modifier.ModifierNode;

import time.Stopwatch;

import timing.Duration;

import util.ModifierUtils;

public final class KeyRepeatFilterNode extends ModifierNode implements KeyInputModifierNode {
    public long minInterval;
    public Stopwatch lastTime;
    public boolean blockKnownKeys;
    public boolean blockUnlisted;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        if (!ModifierUtils.hasModifier(androidx.compose.ui.input.key.a.c(keyEvent), 2)) {
            return false;
        }
        // A repeat count of 0 is a first press, which is passed without throttling.
        if (keyEvent.getRepeatCount() <= 0) {
            return false;
        }
        // With blockKnownKeys false, a key on knownKeys skips throttling; the known list is tested
        // before the unlisted one.
        if (!this.blockKnownKeys && KeyLists.knownKeys.contains(new Key(androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode())))) {
            return false;
        }
        if (!this.blockUnlisted && KeyLists.unlistedKeys.contains(new Key(androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode())))) {
            return false;
        }
        // Lets a repeated key through only once minInterval has passed; repeats in between are consumed.
        Stopwatch markNow = MonotonicTimeSource.markNow();
        // The comparison is strict. With an interval of 100 ms, repeats at 40 and 100 ms after the
        // last pass are consumed. One at 120 ms passes and becomes the new reference, and a repeat
        // at 200 ms (80 ms later) is consumed.
        if (Duration.compare(markNow.elapsedSince(this.lastTime), this.minInterval) > 0) {
            this.lastTime = markNow;
            return false;
        }
        return true;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        return false;
    }
}
