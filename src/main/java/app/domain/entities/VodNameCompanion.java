/*
 * Hands out the one shared VodNameSerializer instance for ItemKey values.
 */
package app.domain.entities;

import Oa.b_2;

public final class VodNameCompanion {

    public final b_2 serializer() {
        return VodNameSerializer.INSTANCE;
    }
}
