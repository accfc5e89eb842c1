/*
 * Maps codes 768 to 771 to TlsVersion.byOrdinal[code - 768], so 771 gives index 3; any other code
 * throws.
 */
package tls.engine;

public final class TlsVersionParser {

    public static TlsVersion parse(int code) {
        if (768 > code || code >= 772) {
            throw new IllegalArgumentException(A.y_2.u("Invalid TLS version code ", code));
        }
        return TlsVersion.byOrdinal[code - 768];
    }
}
