// Compose foundation's Box(modifier, contentAlignment, propagateMinConstraints, content) through its JVM method, the
// composer and its bits passed by hand (a.kt).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

final class BoxBridge {
    private BoxBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, (Function3) content, composer, changed, defaults);
    }
}
