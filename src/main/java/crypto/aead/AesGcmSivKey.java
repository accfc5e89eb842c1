package crypto.aead;

/** Key for AES-GCM-SIV. */
public final class AesGcmSivKey extends AeadKey {}
