/*
 * Media navigation target that carries one Replay; equality, hashing and the printed form all rest
 * on that Replay alone.
 */
package app.navigation;

import app.domain.entities.Replay;
import kotlin.jvm.internal.Intrinsics;

public final class CatchupDestination implements MediaDestination {

    public final Replay replay;

    public CatchupDestination(Replay replay) {
        // Rejecting a null replay here is what lets hashCode call replay.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(replay, "replay");
        this.replay = replay;
    }

    /**
     * Positional accessor for the only field; it returns the same reference as the public replay
     * field.
     */
    public final Replay component1() {
        return this.replay;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatchupDestination)) return false;
        CatchupDestination catchupDestination = (CatchupDestination) other;
        if (Intrinsics.areEqual(this.replay, catchupDestination.replay)) return true;
        return false;
    }

    public final int hashCode() {
        return this.replay.hashCode();
    }

    public final String toString() {
        return "Catchup(replay=" + this.replay + ")";
    }
}
