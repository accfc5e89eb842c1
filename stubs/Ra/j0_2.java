// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its minified name;
// k() is addElement().
package Ra;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class j0_2 extends PluginGeneratedSerialDescriptor implements Pa.g_2 {
    public j0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
