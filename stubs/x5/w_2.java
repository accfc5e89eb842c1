// Stand-in for Tink's Validators under a minified name (x5.w_2; Tink is not served).
package x5;

import java.security.InvalidAlgorithmParameterException;

public final class w_2 {
    private w_2() {
    }

    /** Validators.validateAesKeySize: only 128- and 256-bit AES keys. */
    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
