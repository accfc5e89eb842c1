// Stand-in for Tink's AeadKey (under the name the copies read, which Java can't alias to served Tink's): the base of an AEAD key. The copies in
// crypto/aead declare no abstract members of it, so it declares none.
package crypto.aead;

public abstract class AeadKey {
}
