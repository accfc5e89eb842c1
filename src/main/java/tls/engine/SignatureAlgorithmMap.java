/*
 * Array indexed by q8.n_2 ordinal, holding 1 for SIGNATURE_ALGORITHMS and 0 elsewhere; a
 * NoSuchFieldError is swallowed.
 */
package tls.engine;

public abstract class SignatureAlgorithmMap {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[q8.n_2.values().length];
        try {
            map[q8.n_2.SIGNATURE_ALGORITHMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = map;
    }
}
