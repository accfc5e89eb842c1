/*
 * Builds a table from each MediaKind ordinal to a fixed number: Series 1, Movies 2, Live 3. Any
 * other constant's slot keeps 0.
 */
package app.bundle;

import entities.MediaKind;

public abstract class MediaKindMapping {
    public static final int[] $SwitchMap$entities$MediaKind;

    static {
        int[] mapping = new int[MediaKind.values().length];
        // A NoSuchFieldError from an unresolvable constant is swallowed, so that slot stays 0 and
        // the table is still published.
        try {
            mapping[MediaKind.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaKind.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaKind.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$entities$MediaKind = mapping;
    }
}
