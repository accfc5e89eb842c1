// Stand-in for Ktor's TLSExtensionType under its minified name (q8.n_2), which tls/engine's
// SignatureAlgorithmMap reads: Ktor's constants and values, handed on.
package q8;

import io.ktor.network.tls.extensions.TLSExtensionType;

public final class n_2 {
    public static final TLSExtensionType SIGNATURE_ALGORITHMS = TLSExtensionType.SIGNATURE_ALGORITHMS;

    private n_2() {
    }

    public static TLSExtensionType[] values() {
        return TLSExtensionType.values();
    }
}
