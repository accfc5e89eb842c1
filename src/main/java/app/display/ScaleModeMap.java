/*
 * Switch lookup table that numbers the ScaleMode cases: Fit 1, Fill 2, FitHeight 3 and FitWidth 4,
 * with any other constant left at 0.
 */
package app.display;

import player.media.ScaleMode;

public abstract class ScaleModeMap {
  public static final int[] $SwitchMap$player$media$ScaleMode;

  static {
    int[] iArr = new int[ScaleMode.values().length];
    // A constant missing at runtime is tolerated; its slot simply stays 0.
    try {
      iArr[ScaleMode.Fit.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[ScaleMode.Fill.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[ScaleMode.FitHeight.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[ScaleMode.FitWidth.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$player$media$ScaleMode = iArr;
  }
}
