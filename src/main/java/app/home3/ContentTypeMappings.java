/*
 * Maps each ContentType ordinal to a switch case number: Series 1, Movies 2, Live 3, and 0 for any
 * other constant.
 */
package app.home3;

import app.domain.entities.ContentType;

public abstract class ContentTypeMappings {
    public static final int[] $SwitchMap$app$domain$entities$ContentType;

    static {
        int[] ordinals = new int[ContentType.values().length];
        // Each lookup is guarded so that a constant missing from the ContentType loaded at runtime
        // leaves its slot at 0 instead of failing class init.
        try {
            ordinals[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$ContentType = ordinals;
    }
}
