package data;

/**
 * A text with a number, as IntPrefDelegate.toPreferenceData() gives them.
 */
public final class PreferenceData {
    public int number;
    public String text;
}
