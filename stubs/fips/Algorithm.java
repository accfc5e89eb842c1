// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility (Tink is not served): whether an
// algorithm may run. Tink's FIPS-only mode, the one mode that refuses some, is never on here.
package fips;

public enum Algorithm implements o5.d_2 {
    ALGORITHM_NOT_FIPS,
    ALGORITHM_REQUIRES_BORINGCRYPTO;

    @Override
    public boolean isCompatible() {
        return true;
    }
}
