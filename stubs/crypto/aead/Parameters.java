// Stand-in for Tink's Parameters (Tink is not served): the base of a key type's parameters. The
// copies in crypto/aead declare no abstract members of it, so it declares none.
package crypto.aead;

public abstract class Parameters {
}
