/*
 * Builds a ChaCha20 key of exactly 32 bytes stored as eight little-endian words, along with an id
 * and a counter.
 */
package crypto;

import java.security.InvalidKeyException;

public final class ChaCha20Key extends ChaCha20Base {

    public ChaCha20Key(byte[] keyBytes, int id, int trimmedId)
            throws InvalidKeyException {
        // The counter is assigned before the length check.
        this.counter = trimmedId;
        if (keyBytes.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = ChaCha20Core.littleEndianWords(keyBytes);
        this.id = id;
    }

    public final int counter;
}
