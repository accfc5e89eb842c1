// Stand-in for Tink's ChaCha20 cipher base (under the name the copies read, which Java can't alias to served Tink's): the key as little-endian words
// and the id that crypto.ChaCha20Key sets.
package crypto;

public abstract class ChaCha20Base {
    public int[] key;
    public int id;
}
