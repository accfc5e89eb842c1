/*
 * Contract for items that report their ContentType through getType.
 */
package app.domain.entities;

@Oa.i_2
public interface TypedItem {
    public static final TypedItemCompanion Companion = TypedItemCompanion.INSTANCE;

    ContentType getType();
}
