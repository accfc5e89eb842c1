/*
 * Error correction levels, each holding a code from 0 to 3; forBits maps a code back to its level.
 */
package qrcode;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    /**
     * Ordered by code so that FOR_BITS[level.getBits()] is that level: M=0, L=1, H=2, Q=3.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};
    private final int bits;

    private ErrorCorrectionLevel(int val) {
        this.bits = val;
    }

    public int getBits() {
        return this.bits;
    }

    /**
     * forBits(2) gives H. Negative values, and values of 4 and above, throw
     * IllegalArgumentException.
     */
    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits >= 0) {
            ErrorCorrectionLevel[] levels = FOR_BITS;
            if (bits < levels.length) {
                return levels[bits];
            }
        }
        throw new IllegalArgumentException();
    }
}
