/*
 * Maps each ContentType ordinal to a small case number: 1 for Series, 2 for Movies and 3 for Live.
 * Every other constant keeps 0.
 */
package app.sync;

import app.domain.entities.ContentType;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$app$domain$entities$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot 0 instead of
        // failing class loading.
        try {
            iArr[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$domain$entities$ContentType = iArr;
    }
}
