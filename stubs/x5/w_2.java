// Stand-in for Tink's Validators under a minified name (x5.w_2), handing on to served Tink's.
package x5;

import java.security.InvalidAlgorithmParameterException;

import com.google.crypto.tink.subtle.Validators;

public final class w_2 {
    private w_2() {
    }

    /** Validators.validateAesKeySize: only 128- and 256-bit AES keys. */
    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
