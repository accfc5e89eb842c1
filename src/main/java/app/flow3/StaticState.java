/*
 * Fixed StateHolder2 whose value is set once from a Boolean and never changes; equality, hashing
 * and toString all derive from that value.
 */
package app.flow3;

import app.content.StateHolder2;
import kotlin.jvm.internal.Intrinsics;

public final class StaticState implements StateHolder2 {
    public final Object value;

    public StaticState(Boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StaticState) {
            return Intrinsics.areEqual(this.value, ((StaticState) obj).value);
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which agrees with equals, since areEqual treats two nulls as
        // equal.
        Object t = this.value;
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticState(value=" + this.value + ")";
    }
}
