// Stand-in for Tink's AeadKey (Tink is not served): the base of an AEAD key. The copies in
// crypto/aead declare no abstract members of it, so it declares none.
package crypto.aead;

public abstract class AeadKey {
}
