/*
 * Three shared named constants, compared by reference in ChaCha20Poly1305Key.create, and toString
 * returns the name. Since the constructor is public, a new instance matches none of the constants.
 */
package crypto.aead;

/** Represents all possible variants for ChaCha20Poly1305 keys. */
public final class ChaCha20Poly1305Variant {
  public static final ChaCha20Poly1305Variant TINK = new ChaCha20Poly1305Variant("TINK");
  public static final ChaCha20Poly1305Variant CRUNCHY = new ChaCha20Poly1305Variant("CRUNCHY");
  public static final ChaCha20Poly1305Variant NO_PREFIX = new ChaCha20Poly1305Variant("NO_PREFIX");

  public final String name;

  public ChaCha20Poly1305Variant(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
