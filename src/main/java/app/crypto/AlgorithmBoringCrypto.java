/*
 * Holder exposing Algorithm.ALGORITHM_REQUIRES_BORINGCRYPTO through a static field; it declares no
 * methods.
 */
package app.crypto;

import fips.Algorithm;

import primitive.AlgorithmHolder;

public final class AlgorithmBoringCrypto implements AlgorithmHolder {
    public static final Algorithm algorithm = Algorithm.ALGORITHM_REQUIRES_BORINGCRYPTO;

}
