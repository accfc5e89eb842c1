/*
 * Checks the inputs for a ChaCha20Poly1305 key before returning one: the variant and the ID
 * requirement must agree, and the key material must be 32 bytes long. For TINK and CRUNCHY it also
 * builds the 5-byte output prefix and passes it to Bytes.validatePrefix.
 */
package crypto.aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import crypto.secret.SecretBytes;
import crypto.util.Bytes;

/** Key for ChaCha20Poly1305 AEAD encryption. */
public final class ChaCha20Poly1305Key extends AeadKey {
  public static ChaCha20Poly1305Key create(ChaCha20Poly1305Variant variant, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    // NO_PREFIX needs a null idRequirement and every other variant a non-null one. The checks run
    // in order, so a mismatch is reported before a wrong key length.
    if (!(variant == ChaCha20Poly1305Variant.NO_PREFIX || idRequirement != null)) {
      throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
    } else if (!(variant != ChaCha20Poly1305Variant.NO_PREFIX || idRequirement == null)) {
      throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
    } else if (keyBytes.size() != 32) {
      throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + keyBytes.size());
    } else {
      if (variant == ChaCha20Poly1305Variant.NO_PREFIX) {
        Bytes.validatePrefix(new byte[0]);
      } else if (variant == ChaCha20Poly1305Variant.CRUNCHY) {
        // ByteBuffer writes big-endian, so CRUNCHY with ID 0x01020304 gives 00 01 02 03 04, and
        // TINK gives 01 01 02 03 04.
        Bytes.validatePrefix(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
      } else if (variant == ChaCha20Poly1305Variant.TINK) {
        Bytes.validatePrefix(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
      } else {
        // Reached only for a variant object other than the three constants, because variants are
        // compared by reference.
        throw new IllegalStateException("Unknown Variant: " + variant);
      }
      return new ChaCha20Poly1305Key();
    }
  }
}
