// The Compose runtime's structural equality policy under the name the lowered code reads it by: EqualityPolicy's.
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StructuralEqualityPolicy {
    public static final SnapshotMutationPolicy<Object> INSTANCE = EqualityPolicy.INSTANCE;

    private StructuralEqualityPolicy() {
    }
}
