// Stand-in for Compose's SnapshotMutationPolicy under the name the decompiled code uses (app.content.StatePolicy);
// DEFAULT is structuralEqualityPolicy() (StatePolicies).
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface StatePolicy extends SnapshotMutationPolicy<Object> {
    StatePolicy DEFAULT = new StatePolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return StatePolicies.INSTANCE.equivalent(a, b);
        }

        @Override
        public Object merge(Object previous, Object current, Object applied) {
            return StatePolicies.INSTANCE.merge(previous, current, applied);
        }
    };
}
