// Stand-in for Compose's structural equality policy (structuralEqualityPolicy()) under the name the decompiled code uses:
// it hands on to EqualityPolicy.INSTANCE.
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StatePolicies implements SnapshotMutationPolicy<Object> {
    public static final StatePolicies INSTANCE = new StatePolicies();

    private StatePolicies() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return EqualityPolicy.INSTANCE.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return EqualityPolicy.INSTANCE.merge(previous, current, applied);
    }

    /** The policy as app/permission's AudioPermission reads it (StatePolicies.DEFAULT). */
    public static final StatePolicies DEFAULT = INSTANCE;

    /** structuralEqualityPolicy() as ui/epg's EpgViewState reads it (StatePolicies.defaultPolicy). */
    public static final StatePolicy defaultPolicy = StatePolicy.DEFAULT;
}
