// Stand-in for an R8-merged bucket of the Compose runtime, ui and animation (app.di.modules2.A_2), as app/home2's
// lowered HomeContent calls it with the composer as Java holds it (S.LoweredComposer): a state, a node's Updater.set
// and Crossfade, each handing on to the served one.
package app.di.modules2;

import S.LoweredComposer;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class A_2 {
    private A_2() {
    }

    /** mutableStateOf(value, policy) */
    public static <T> MutableState<T> c0(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Updater.set(value, block): the node's setter runs when inserting or when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m0(LoweredComposer composer, Object value, Function2 block) {
        m0(composer.real, value, block);
    }

    /** Updater.set(value, block), with the real composer (app/ui3's BoxContentLambda's materializer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content), its $changed and $default bits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object targetState, Modifier modifier, FiniteAnimationSpec<Float> animationSpec, String label,
            Function3 content, LoweredComposer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer.real, changed, defaults);
    }
}
