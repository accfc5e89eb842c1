// The Compose runtime's structural equality policy under the name app/detail's PagerState reads it by
// (app.content.EqualityPolicy.INSTANCE).
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicy {
    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.structuralEqualityPolicy();

    /** The same policy, as app/cards/ui's SearchState reads it. */
    public static final SnapshotMutationPolicy<Object> DEFAULT = INSTANCE;

    private EqualityPolicy() {
    }
}
