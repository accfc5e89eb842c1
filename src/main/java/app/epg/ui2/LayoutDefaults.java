/*
 * Fallback values the SeekBar composables use when an argument is defaulted; gap and width are
 * both 4.
 */
package app.epg.ui2;

public abstract class LayoutDefaults {
  public static final float smallGap = SpacingConstants.smallSpacing;
  public static final int defaultCount = 1;
  public static final int defaultMode = 1;
  public static final float defaultWidth = SpacingConstants.baseSpacing;
}
