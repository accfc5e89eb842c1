/*
 * ModeMatch result that wraps only a display mode, with no delta; two instances are equal exactly
 * when their modes are equal.
 */
package app.display;

import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

public final class ExactMatch implements ModeMatch {
    public final Display.Mode mode;

    public ExactMatch(Display.Mode mode) {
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
        if (!(obj instanceof ExactMatch)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((ExactMatch) obj).mode);
    }

    public int hashCode() {
        // Matches equals, which compares only the mode; a null mode makes this throw.
        return this.mode.hashCode();
    }

    public String toString() {
        return "Match(mode=" + this.mode + ')';
    }
}
