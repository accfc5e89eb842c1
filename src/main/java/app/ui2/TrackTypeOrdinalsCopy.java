/*
 * Lookup table from ContentType ordinals to small case numbers, filled once when the class loads.
 */
package app.ui2;

import app.display.ContentType;

public abstract class TrackTypeOrdinalsCopy {

    // Maps each ContentType ordinal to its switch case number.
    public static final int[] SWITCH_MAP;

    static {
        int[] ordinals = new int[ContentType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time throws
            // NoSuchFieldError for that entry only; its slot and any unlisted ordinal stay 0 while
            // the others still fill.
            ordinals[ContentType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.Audio.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.Text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.Ratio.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }

}
