// Stand-in for Ktor's CIOCipherSuites under the name tls/engine's TlsConfig reads it by: ALL is the
// cipher suites Ktor's TLS client supports, a TLS config's default.
package tls.engine;

import java.util.List;

import io.ktor.network.tls.CIOCipherSuites;

public final class DefaultProtocols {
    public static final List ALL = CIOCipherSuites.INSTANCE.getSupportedSuites();

    private DefaultProtocols() {
    }
}
