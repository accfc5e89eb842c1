// The Compose runtime's structural equality policy under the name app/detail's PagerState and app/display's
// ToggleState read it by (app.content.EqualityPolicy.INSTANCE, which ToggleState holds as an EqualityPolicy): it hands
// each call on to structuralEqualityPolicy().
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicy implements SnapshotMutationPolicy<Object> {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    /** The same policy, as app/cards/ui's SearchState reads it. */
    public static final SnapshotMutationPolicy<Object> DEFAULT = INSTANCE;

    private static final SnapshotMutationPolicy<Object> STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();

    private EqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return STRUCTURAL.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return STRUCTURAL.merge(previous, current, applied);
    }
}
