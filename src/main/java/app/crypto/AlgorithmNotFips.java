/*
 * Holder exposing the ALGORITHM_NOT_FIPS constant through one static field.
 */
package app.crypto;

import fips.Algorithm;

import primitive.AlgorithmHolder;

public final class AlgorithmNotFips implements AlgorithmHolder {
    public static final Algorithm algorithm = Algorithm.ALGORITHM_NOT_FIPS;

}
