package crypto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Shared ChaCha20 helpers; sigma comes from 16 bytes, so it holds four words.
 */
public abstract class ChaCha20Core {
    // This is the "expand 32-byte k" constant for the 256 bit (32 byte) key size
    public static final int[] sigma =
            littleEndianWords(new byte[] {
                    (byte) 'e', (byte) 'x', (byte) 'p', (byte) 'a',
                    (byte) 'n', (byte) 'd', (byte) ' ', (byte) '3',
                    (byte) '2', (byte) '-', (byte) 'b', (byte) 'y',
                    (byte) 't', (byte) 'e', (byte) ' ', (byte) 'k',
            });

    /** The quarter round function specializes on the 4 32 bit integers at
     * positions a, b, c, and d in the passed in int array */
    public static void quarterRound(int a, int b, int c, int d, int[] input) {
        // Rotations run 16, 12, 8, 7, and each step reads the word the previous step wrote, so
        // reordering changes every output. Additions wrap modulo 2^32.
        input[a] += input[b];
        input[d] = Integer.rotateLeft(input[d] ^ input[a], 16);
        input[c] += input[d];
        input[b] = Integer.rotateLeft(input[b] ^ input[c], 12);
        input[a] += input[b];
        input[d] = Integer.rotateLeft(input[d] ^ input[a], 8);
        input[c] += input[d];
        input[b] = Integer.rotateLeft(input[b] ^ input[c], 7);
    }

    /** Runs the 20 rounds of ChaCha20 specified on a supplied state array */
    public static void rounds(int[] state) {
        // Each pass is a column round followed by a diagonal round, so 10 passes give 20 rounds.
        // state needs at least 16 words.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    /**
     * Bytes are read as little-endian 32-bit words, so 32 bytes give 8 words.
     */
    public static int[] littleEndianWords(byte[] bytes) {
        IntBuffer littleEndianInts =
                ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] out = new int[littleEndianInts.remaining()];
        littleEndianInts.get(out);
        return out;
    }
}
