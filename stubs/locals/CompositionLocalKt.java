// The Compose runtime's CompositionLocalProvider under the name the lowered code calls (locals.CompositionLocalKt).
package locals;

import androidx.compose.runtime.ProvidedValue;
import app.content.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    /** CompositionLocalProvider(values) { content() } */
    public static void CompositionLocalProvider(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer.real(), changed);
    }
}
