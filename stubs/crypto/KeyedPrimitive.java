// Stand-in for a Tink primitive base that the copies in crypto/ extend (Tink is not served): it
// keeps a copy of the key bytes it is made with.
package crypto;

public abstract class KeyedPrimitive {
    public final byte[] keyBytes;

    public KeyedPrimitive(byte[] keyBytes) {
        this.keyBytes = keyBytes.clone();
    }
}
