// Stand-in for Compose's mutableStateOf under the name app/detail's PagerState calls (state.StateFactory): hands on to
// the real snapshot state (states.StateFactory), as the ValueState PagerState holds.
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import app.content.ValueState;

public final class StateFactory {
    private StateFactory() {
    }

    public static ValueState mutableStateOf(Object value, SnapshotMutationPolicy<Object> policy) {
        return new ValueState(states.StateFactory.mutableStateOf(value, policy));
    }
}
