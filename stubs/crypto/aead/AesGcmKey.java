// Stand-in for Tink's AesGcmKey (under the name the copies read, which Java can't alias to served Tink's): the key type that
// crypto.aead.AesGcmKeyTemplates names by its class.
package crypto.aead;

public final class AesGcmKey extends AeadKey {
}
