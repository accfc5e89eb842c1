// The Compose runtime's static composition local under the name the lowered code makes it by
// (app.content.CompositionLocalKey): `new CompositionLocalKey(defaultFactory)`, provided with provides(value) and
// read through the composer's consume(local()).
package app.content;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalKey {
    private final ProvidableCompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public CompositionLocalKey(Function0<?> defaultFactory) {
        this.local = CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory);
    }

    /** An existing composition local under this name (the TV colour scheme's, app.ui3.ColorUtils). */
    @SuppressWarnings("unchecked")
    public CompositionLocalKey(ProvidableCompositionLocal<?> local) {
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    public ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }

    /** The composition local itself. */
    public ProvidableCompositionLocal<Object> local() {
        return local;
    }
}
