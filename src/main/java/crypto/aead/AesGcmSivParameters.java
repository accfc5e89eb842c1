package crypto.aead;

import j$.util.Objects;

/** Parameters object for an AES GCM SIV. */
public final class AesGcmSivParameters extends Parameters {
  public final int keySizeBytes;
  public final AesGcmSivVariant variant;

  /**
   * Constructor of AesGcmSivParameters.
   *
   * @param keySizeBytes the key size in bytes
   * @param variant the variant of AesGcmSiv to be used
   */
  public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public final boolean equals(Object other) {
    // Returns false for null as well, because instanceof is false for null.
    if (!(other instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) other;
    // Variants are compared by reference, so a new variant with an equal name is treated as
    // different.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public final int hashCode() {
    // Uses the same fields as equals, so equal parameters always hash alike.
    return Objects.hash(keySizeBytes, variant);
  }

  @Override
  public final String toString() {
    return "AesGcmSiv Parameters (variant: " + variant + ", " + keySizeBytes + "-byte key)";
  }
}
