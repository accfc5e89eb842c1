/*
 * Quotient entry wrapping one Epg program; equality and hash delegate to the Epg itself, so two
 * items are equal exactly when their Epg values are.
 */
package app.ui;

import app.domain.entities.Epg;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramItem implements Quotient {
    public final Epg value;

    public ProgramItem(Epg epg) {
        // Rejecting null here lets hashCode call value.hashCode without a guard.
        Intrinsics.checkNotNullParameter(epg, "value");
        this.value = epg;
    }

    public final Epg getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ProgramItem) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Program(value=" + this.value + ")";
    }
}
