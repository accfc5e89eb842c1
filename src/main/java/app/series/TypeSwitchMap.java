/*
 * Table from ContentType ordinal to switch case: Series 1, Movies 2, Live 3, any other constant 0;
 * each try lets a constant missing at run time be skipped.
 */
package app.series;

import app.domain.entities.ContentType;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$domain$entities$ContentType;

    static {
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$ContentType = mapping;
    }
}
