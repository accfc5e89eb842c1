package app.requests;

import androidx.navigation.NavBackStackEntry;
import app.navigation.InputDestination;
import app.navigation.NavResultCollector;
import app.navigation.PickerDestination;
import kotlin.coroutines.Continuation;

/**
 * Takes the answer of a dialog opened for the request out of the requesting entry's saved state; kind 1 answers a
 * text input, kind 2 a picker. It is the navigator's result collector, keyed by the request's id.
 */
public final class EntryResultCollector extends NavResultCollector {
    public EntryResultCollector(NavBackStackEntry owner, Object request, Continuation continuation, int kind) {
        super(owner, kind == 1 ? ((InputDestination) request).requestId : ((PickerDestination) request).requestId, continuation, kind);
    }
}
