package app.cards.ui;

import app.domain.entities.MediaType;

// Ordinal lookup table used when switching over MediaType.
public abstract class SeriesFirstSwitchMap {
    public static final int[] $SwitchMap$app$domain$entities$MediaType;

    static {
        // Series is numbered first here, so these values differ from MediaTypeSwitchMap and the
        // tables are not interchangeable.
        int[] is = new int[MediaType.values().length];
        try {
            is[MediaType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$MediaType = is;
    }
}
