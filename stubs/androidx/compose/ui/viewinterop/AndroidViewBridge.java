// Compose ui's AndroidView(factory, modifier, update) and (factory, modifier, onReset, onRelease, update) through their
// JVM methods, the composer and its bits passed by hand (a.kt).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class AndroidViewBridge {
    private AndroidViewBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void androidView(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, update, composer, changed, defaults);
    }
}
