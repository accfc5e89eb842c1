/*
 * Holds one shared card height value, 124, as a static constant.
 */
package app.detail;

public abstract class CardDimens {
    public static final float cardHeight = 124;
}
