// Stand-in for Ktor's TLSVersion (io.ktor.network.tls) under the Java name tls/engine's copies use
// (a Java class can't take a Kotlin alias, and Ktor's is an enum): the versions with their wire codes,
// in Ktor's order.
package tls.engine;

public enum TlsVersion {
    SSL3(0x0300),
    TLS10(0x0301),
    TLS11(0x0302),
    TLS12(0x0303);

    public static final TlsVersion[] byOrdinal = values();

    public final int code;

    TlsVersion(int code) {
        this.code = code;
    }
}
