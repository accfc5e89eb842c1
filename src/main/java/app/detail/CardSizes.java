/*
 * Card size constants: the height is the width times about 16/9, so a width of 160 gives roughly
 * 284.44.
 */
package app.detail;

public abstract class CardSizes {
    public static final float itemHeight;
    public static final float itemWidth = 160;

    static {
        itemHeight = itemWidth * 1.7777778f;
    }
}
