/*
 * Immutable pair of begin and end instants with value equality; EpgCard holds one of these, or
 * null.
 */
package ui.epg;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualData {
    public final Instant begin;
    public final Instant end;

    public VirtualData(Instant begin, Instant end) {
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualData)) {
            return false;
        }
        VirtualData other = (VirtualData) obj;
        // areEqual compares both fields and accepts null on either side.
        return Intrinsics.areEqual(this.begin, other.begin) && Intrinsics.areEqual(this.end, other.end);
    }

    @Override
    public final int hashCode() {
        // Computed as begin times 31 plus end, so swapping begin and end generally changes the
        // hash.
        return (this.begin.hashCode() * 31) + this.end.hashCode();
    }

    @Override
    public final String toString() {
        return "VirtualData(begin=" + this.begin + ", end=" + this.end + ")";
    }

}
