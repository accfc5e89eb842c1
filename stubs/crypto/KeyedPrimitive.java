// Stand-in for a Tink primitive base that the copies in crypto/ extend (under the name the copies read, which Java can't alias to served Tink's): it
// keeps a copy of the key bytes it is made with.
package crypto;

public abstract class KeyedPrimitive {
    public final byte[] keyBytes;

    public KeyedPrimitive(byte[] keyBytes) {
        this.keyBytes = keyBytes.clone();
    }
}
