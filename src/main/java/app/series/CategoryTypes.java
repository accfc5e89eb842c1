package app.series;

import app.domain.entities.ContentType;

/**
 * Shared list of content types for building categories.
 */
public abstract class CategoryTypes {
    // All content types, in declaration order.
    public static final f9.b_2 categoryTypes;

    static {
        categoryTypes = S4.f_2.B(ContentType.values());
    }
}
