// The Compose runtime's referential equality policy (referentialEqualityPolicy()) under the name ui/epg's EpgViewState
// reads it by (app.content.ReferentialEqualityPolicy.instance).
package app.content;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ReferentialEqualityPolicy {
    public static final SnapshotMutationPolicy<Object> instance = SnapshotStateKt.referentialEqualityPolicy();

    private ReferentialEqualityPolicy() {
    }
}
