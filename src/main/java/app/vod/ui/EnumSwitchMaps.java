/*
 * Stores case numbers in arrays indexed by ordinal: 1–4 for RowType and 1–3 for LayoutMode. Each
 * store has its own try, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package app.vod.ui;

// Ordinal lookup tables for switches over RowType and LayoutMode.
public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$app$vod$ui$RowType;
  public static final int[] $SwitchMap$app$vod$ui$LayoutMode;

  static {
    int[] rowTypes = new int[RowType.values().length];
    try {
      // Case numbers follow this listing, not declaration order: Favorite, declared last with
      // ordinal 3, maps to 2.
      rowTypes[RowType.Regular.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      rowTypes[RowType.Favorite.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      rowTypes[RowType.Pending.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      rowTypes[RowType.Ranked.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$vod$ui$RowType = rowTypes;
    int[] layoutModes = new int[LayoutMode.values().length];
    try {
      layoutModes[LayoutMode.Portrait.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      layoutModes[LayoutMode.LandScape.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      layoutModes[LayoutMode.Grid.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$vod$ui$LayoutMode = layoutModes;
  }
}
