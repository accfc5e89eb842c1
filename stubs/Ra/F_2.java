// Stand-in for kotlinx.serialization's GeneratedSerializer under its minified name.
package Ra;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface F_2 extends GeneratedSerializer<Object>, Oa.b_2<Object> {
    @Override
    Oa.b_2[] childSerializers();

    @Override
    Oa.b_2[] typeParametersSerializers();

    @Override
    Pa.g_2 getDescriptor();
}
