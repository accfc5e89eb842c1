// The Compose runtime's state functions under the bucket name PlayerScreenKt calls (app.state.StateFunctions), with
// the lowered code's composer: mutableStateOf and Updater.set handed on to the joins that hold them (SnapshotStates,
// q6.A_2), derivedStateOf to the runtime's, its state read as StateHolder2.
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.compose.node.Setter;
import app.content.Composer;
import app.content.StateHolder2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateFunctions {
    private StateFunctions() {
    }

    /** mutableStateOf(value, policy) */
    public static Object mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStates.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation) */
    public static Object derivedStateOf(Function0 calculation) {
        State state = SnapshotStateKt.derivedStateOf(calculation);
        return new StateHolder2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }

    /** Updater.set(value, setter): sets [value] on the node being composed when it is new or has changed. */
    public static void updateNode(Composer composer, Object value, Setter setter) {
        q6.A_2.m0(composer.real(), value, (Function2) setter);
    }
}
