/*
 * Represents a display mode paired with a BigDecimal delta, a ModeMatch result alongside
 * ExactMatch and IncompatibleMatch. It is a value type whose equality, hash and text all come from
 * the mode and the delta.
 */
package app.display;

import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CompatibleMatch implements ModeMatch {
    public final Display.Mode mode;
    public final BigDecimal delta;

    public CompatibleMatch(Display.Mode mode, BigDecimal bigDecimal) {
        this.mode = mode;
        this.delta = bigDecimal;
    }

    @Override // app.display.ModeMatch
    public Display.Mode getMode() {
        return this.mode;
    }

    public final BigDecimal getDelta() {
        return this.delta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibleMatch)) {
            return false;
        }
        CompatibleMatch compatibleMatch = (CompatibleMatch) obj;
        // Uses BigDecimal.equals, which also compares scale, so deltas of 0.5 and 0.50 make two
        // matches unequal.
        if (Intrinsics.areEqual(this.mode, compatibleMatch.mode) && Intrinsics.areEqual(this.delta, compatibleMatch.delta)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Dereferences both fields, so hashing a match built with a null mode or delta throws,
        // while equals tolerates nulls.
        return (this.mode.hashCode() * 31) + this.delta.hashCode();
    }

    public String toString() {
        return "Compatible(mode=" + this.mode + ", delta=" + this.delta + ')';
    }
}
