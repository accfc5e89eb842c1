/*
 * Spacing values: smallSpacing equals baseSpacing, 4, and largeSpacing is 48.
 */
package app.epg.ui2;

public abstract class SpacingConstants {
  public static final float baseSpacing = (float) 4.0;

  public static final float smallSpacing = baseSpacing;

  public static final float largeSpacing = (float) 48.0;
}
