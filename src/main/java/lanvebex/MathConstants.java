package lanvebex;

import java.math.BigInteger;

/**
 * Holds only the constant ZERO; the static block computes values and drops them.
 */
public abstract class MathConstants {
  public static final int ZERO;

  static {
    // ZERO is assigned in the static block, so it is not a compile-time constant.
    ZERO = 0;
    // The values computed below are not stored.
    new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    Math.log(10.0);
    Math.log(2.0);
  }
}
