/*
 * Wraps a raw byte key as an AES SecretKeySpec after two gates: the BoringCrypto requirement must
 * be compatible, and the key length must pass w_2.a. gcmParams chooses the parameter object used
 * with a nonce.
 */
package crypto;

import android.os.Build;

import com.google.android.gms.common.api.internal.g0_2;

import j$.util.Objects;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.registry.y_2;

import x5.w_2;

public final class AesGcmCipher {
    public static final o5.d_2 boringCryptoRequirement = o5.d_2.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public static final g0_2 sharedHelper = new g0_2(2);

    public final SecretKeySpec key;
    public final boolean initialized;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        // The constructor throws before touching the key when the requirement reports
        // incompatibility.
        if (!boringCryptoRequirement.isCompatible()) {
            throw new GeneralSecurityException(
                    "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        int keySizeInBytes = key.length;
        w_2.a(keySizeInBytes);
        this.key = new SecretKeySpec(key, "AES");
        this.initialized = true;
    }

    /**
     * @return GCMParameterSpec or IvParameterSpec (if on Android API <= 19) with desired parameters.
     */
    public static AlgorithmParameterSpec gcmParams(byte[] nonce) {
        int nonceLength = nonce.length;
        // Only on Android with SDK 19 or lower is an IvParameterSpec returned. Every other runtime
        // gets a GCMParameterSpec with a 128-bit tag covering the whole nonce.
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int ignored = y_2.a_2;
            Integer sdkInt;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkInt = null;
            } else {
                sdkInt = Build.VERSION.SDK_INT;
            }
            if (sdkInt == null || sdkInt.intValue() <= 19) {
                return new IvParameterSpec(nonce, 0, nonceLength);
            }
        }
        return new GCMParameterSpec(128, nonce, 0, nonceLength);
    }
}
