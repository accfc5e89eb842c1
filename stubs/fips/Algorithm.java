// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility under the name the copies in app/crypto
// read (Java can't alias): whether an algorithm may run, as served Tink's answers it.
package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public enum Algorithm implements o5.d_2 {
    ALGORITHM_NOT_FIPS,
    ALGORITHM_REQUIRES_BORINGCRYPTO;

    @Override
    public boolean isCompatible() {
        return TinkFipsUtil.AlgorithmFipsCompatibility.valueOf(name()).isCompatible();
    }
}
