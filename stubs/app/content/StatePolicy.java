// Stand-in for Compose's SnapshotMutationPolicy under the name the decompiled code uses (app.content.StatePolicy);
// DEFAULT is structuralEqualityPolicy(): it hands on to EqualityPolicy.INSTANCE.
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface StatePolicy extends SnapshotMutationPolicy<Object> {
    StatePolicy DEFAULT = new StatePolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return EqualityPolicy.INSTANCE.equivalent(a, b);
        }

        @Override
        public Object merge(Object previous, Object current, Object applied) {
            return EqualityPolicy.INSTANCE.merge(previous, current, applied);
        }
    };
}
