/*
 * Switch lookup table that maps n_2 constants to case numbers: ON_RESUME to 1 and ON_STOP to 2,
 * with every other constant left at 0.
 */
package app.display;

public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$androidx$lifecycle$n_2;

  static {
    int[] iArr = new int[androidx.lifecycle.n_2.values().length];
    // A constant missing at runtime raises NoSuchFieldError, which is swallowed so its slot just
    // stays 0.
    try {
      iArr[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$lifecycle$n_2 = iArr;
  }
}
