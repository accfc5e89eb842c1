package app.epg.ui2;

/**
 * Alignment that places content at the right edge, inset by 5% of the available width, and 5% of
 * the available height from the top, whatever the layout direction.
 */
public final class FixedOffsetArrangement implements OffsetAlignment {

  public static final FixedOffsetArrangement INSTANCE = new FixedOffsetArrangement();

  @Override
  public final long a(
      long size,
      long space,
      androidx.compose.ui.unit.LayoutDirection layoutDirection) {
    // The high 32 bits are read as the height here and the low 32 bits as the width.
    int height = (int) (space >> 32);
    int width = (int) (space & 0xffffffffL);
    // Layout direction is ignored, so RTL gives the same placement as LTR.
    return M6.v_2.w(
        height - (int) (size >> 32) - Math.round(height * 0.05f), Math.round(width * 0.05f));
  }
}
