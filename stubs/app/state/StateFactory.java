// Stand-in for Compose's mutableStateOf under the name app/permission's AudioPermission calls (app.state.StateFactory):
// hands on to states.StateFactory, as the ObservableState AudioPermission holds.
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import app.content.ObservableState;

public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableState mutableStateOf(Object value, SnapshotMutationPolicy<Object> policy) {
        return new ObservableState(states.StateFactory.mutableStateOf(value, policy));
    }
}
