/*
 * Holds the EPG screen's snapshot state: an expanded flag that starts false, a selectedDay state
 * that starts as an empty list, and a derived state computed by a CapturingLambda over this
 * instance.
 */
package ui.epg;

import app.content.CompositionLocalKey;
import app.content.DerivedState;
import androidx.compose.runtime.MutableState;
import app.content.ReferentialEqualityPolicy;
import app.content.StatePolicies;
import app.content.StatePolicy;
import app.iterables.EmptyList;
import app.lambdas.CapturingLambda;
import app.state.SnapshotStates;

public final class EpgViewState {
    public final MutableState expanded;
    public final MutableState selectedDay;
    public final DerivedState derivedState;

    public EpgViewState() {
        Boolean initial = Boolean.FALSE;
        StatePolicy policy = StatePolicy.DEFAULT;
        this.expanded = SnapshotStates.mutableStateOf(initial, policy);
        // Referential equality means a new list instance counts as a change even when its contents
        // are equal.
        this.selectedDay = SnapshotStates.mutableStateOf(EmptyList.INSTANCE, ReferentialEqualityPolicy.instance);
        CapturingLambda calculation = new CapturingLambda(this, 6);
        StatePolicy defaultPolicy = StatePolicies.defaultPolicy;
        derivedState = new DerivedState(policy, calculation);
    }
}
