// Stand-in for Tink's AesGcmKey (Tink is not served): the key type that
// crypto.aead.AesGcmKeyTemplates names by its class.
package crypto.aead;

public final class AesGcmKey extends AeadKey {
}
