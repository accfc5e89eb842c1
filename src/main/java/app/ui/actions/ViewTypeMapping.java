/*
 * Switch table from ViewType ordinal to case number: Live maps to 1, Vod to 2, and any other value
 * to 0. A constant missing at run time is skipped.
 */
package app.ui.actions;

public abstract class ViewTypeMapping {
    public static final int[] $SwitchMap$app$ui$actions$StreamKind;

    static {
        int[] is = new int[ViewType.values().length];
        try {
            is[ViewType.Live.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.Vod.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$actions$StreamKind = is;
    }
}
