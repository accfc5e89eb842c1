package app.ui.actions;

/**
 * Maps MediaSection ordinals to case numbers 1 and 2; any other constant reads as 0 and matches no
 * case.
 */
public abstract class SectionSwitchMaps {

    public static final int[] $SwitchMap$app$ui$actions$MediaSection;

    // Constants missing at runtime are skipped instead of failing class initialization
    static {
        int[] sections = new int[Section.values().length];
        try {
            sections[Section.Live.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sections[Section.Vod.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$actions$MediaSection = sections;
    }
}
