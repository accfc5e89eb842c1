/*
 * Static table that turns a ContentType ordinal into a case number for switch code: 1 for Series,
 * 2 for Movies and 3 for Live.
 */
package app.flow3;

import app.domain.entities.ContentType;
import app.home3.HomeTab;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$domain$entities$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ContentType.Movies.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ContentType.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$ContentType = iArr;
        int[] iArr2 = new int[HomeTab.values().length];
        try {
            iArr2[HomeTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[HomeTab.LiveTv.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
