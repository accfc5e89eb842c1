/*
 * Returns, on each call, the serializer held by PlaylistValue.serializerLazy, cast to b_2.
 */
package app.domain.entities;

import Oa.b_2;

public final class LazySerializerCompanion {

    public final b_2 serializer() {
        return (b_2) PlaylistValue.serializerLazy.getValue();
    }
}
