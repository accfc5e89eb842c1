// Stand-in bridge for Compose foundation's Spacer as lowered code calls it (androidx.compose.foundation.layout.a's d):
// the composable's JVM method with the composer passed by hand, which Kotlin code can't call.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerBridge {
    private SpacerBridge() {
    }

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
