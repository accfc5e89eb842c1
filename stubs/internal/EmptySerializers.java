// Stand-in for kotlinx.serialization's PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY under an
// invented name.
package internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class EmptySerializers {
    public static final KSerializer[] ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private EmptySerializers() {
    }
}
