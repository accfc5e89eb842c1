// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility under its minified name (o5.d_2); its
// constants are fips.Algorithm's.
package o5;

public interface d_2 {
    d_2 ALGORITHM_NOT_FIPS = fips.Algorithm.ALGORITHM_NOT_FIPS;
    d_2 ALGORITHM_REQUIRES_BORINGCRYPTO = fips.Algorithm.ALGORITHM_REQUIRES_BORINGCRYPTO;

    boolean isCompatible();
}
