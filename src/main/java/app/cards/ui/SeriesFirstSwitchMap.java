/*
 * Builds, at class load, an array indexed by ContentType ordinal with Series as 1, Movies as 2 and
 * Live as 3. The order differs from MediaTypeSwitchMap, so codes from the two tables are not
 * interchangeable.
 */
package app.cards.ui;

import app.domain.entities.ContentType;

// Ordinal lookup table used when switching over MediaType.
public abstract class SeriesFirstSwitchMap {
    public static final int[] $SwitchMap$app$domain$entities$MediaType;

    static {
        int[] is = new int[ContentType.values().length];
        try {
            is[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$MediaType = is;
    }
}
