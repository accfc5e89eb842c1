/*
 * Hands out the one shared CategorySerializer instance for category items.
 */
package app.domain.entities;

import Oa.b_2;

public final class CategoryCompanion {

    public final b_2 serializer() {
        return CategorySerializer.INSTANCE;
    }
}
