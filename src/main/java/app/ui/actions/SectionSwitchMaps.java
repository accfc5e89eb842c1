package app.ui.actions;

/**
 * Maps MediaSection ordinals to case numbers 1 and 2; any other constant reads as 0 and matches no
 * case.
 */
public abstract class SectionSwitchMaps {

    public static final int[] $SwitchMap$app$ui$actions$MediaSection;

    // Constants missing at runtime are skipped instead of failing class initialization
    static {
        int[] sections = new int[MediaSection.values().length];
        try {
            sections[MediaSection.Live.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sections[MediaSection.Vod.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$actions$MediaSection = sections;
    }
}
