// Stand-in for Compose's structural equality policy (structuralEqualityPolicy()) under the name the decompiled code uses.
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.Objects;

public final class StatePolicies implements SnapshotMutationPolicy<Object> {
    public static final StatePolicies INSTANCE = new StatePolicies();

    private StatePolicies() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
