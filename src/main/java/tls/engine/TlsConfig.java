/*
 * Mutable settings: extensions starts as an empty list and protocols as DefaultProtocols.ALL,
 * while host, random and trustManager stay null until assigned.
 */
package tls.engine;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;

public final class TlsConfig {
    public final ArrayList extensions;
    public String host;
    public List protocols;
    public SecureRandom random;
    public TrustManager trustManager;

    public TlsConfig() {
        ArrayList list = new ArrayList();
        this.extensions = list;
        this.protocols = DefaultProtocols.ALL;
    }
}
