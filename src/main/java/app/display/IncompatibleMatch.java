/*
 * ModeMatch result for a display mode with no delta, shaped like ExactMatch but a distinct type,
 * so an exact and an incompatible match for the same mode never compare equal.
 */
package app.display;

import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleMatch implements ModeMatch {
    public final Display.Mode mode;

    public IncompatibleMatch(Display.Mode mode) {
        this.mode = mode;
    }

    @Override // app.display.ModeMatch
    public Display.Mode getMode() {
        return this.mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleMatch)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((IncompatibleMatch) obj).mode);
    }

    public int hashCode() {
        // Matches equals, which looks only at the mode; a null mode throws here.
        return this.mode.hashCode();
    }

    public String toString() {
        return "Incompatible(mode=" + this.mode + ')';
    }
}
