/*
 * Three named variants returned by AesGcmSivKeyTemplates.outputPrefixFor.
 * AesGcmSivParameters.equals compares them by reference, and toString returns the stored name.
 */
package crypto.aead;

/** Represents all possible prefixes for AesGcmSiv keys. */
public final class AesGcmSivVariant {
  public static final AesGcmSivVariant TINK = new AesGcmSivVariant("TINK");
  public static final AesGcmSivVariant CRUNCHY = new AesGcmSivVariant("CRUNCHY");
  public static final AesGcmSivVariant NO_PREFIX = new AesGcmSivVariant("NO_PREFIX");

  public final String name;

  public AesGcmSivVariant(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
