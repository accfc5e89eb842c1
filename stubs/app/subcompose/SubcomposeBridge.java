// Compose ui's SubcomposeLayout(state, modifier, measurePolicy) through its JVM method, the composer and its bits passed
// by hand (SubcomposeLayouts.kt).
package app.subcompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function2;

final class SubcomposeBridge {
    private SubcomposeBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void subcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer,
            int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }
}
