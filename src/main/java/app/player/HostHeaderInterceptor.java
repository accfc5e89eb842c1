package app.player;

import app.ui.actions.RouteArgumentHelper;

import Va.A_2;
import Va.B_2;
import Va.F_2;

import app.home3.PlayerState;
import app.home3.SourceType;
import app.settings.AppSettings;
import app.settings.NetworkSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;

/**
 * Interceptor that resolves the host when the source type is not System. It also sets the
 * User-Agent header and, optionally, a Host header. The request is then forwarded with the new
 * URL.
 */
public final class HostHeaderInterceptor implements Va.t_2 {
    public final PlayerNetworking owner;

    public HostHeaderInterceptor(PlayerNetworking owner) {
        this.owner = owner;
    }

    @Override
    public final F_2 a(bb.f_2 chain) {
        PlayerNetworking owner = this.owner;
        B_2 request = chain.e;
        String hostName = request.a.d;
        Y8.r_2 settings = owner.settings;
        SourceType sourceType = ((AppSettings) ((PlayerState) settings.getValue())).networkSettings.getSourceType();
        SourceType systemType = SourceType.System;
        Va.s_2 url = request.a;
        String resolvedHost = hostName;
        // With the System source type the URL host is never rewritten, but the headers below are
        // still applied.
        if (sourceType != systemType) {
            // Host names that are IP literals are left as they are
            boolean ipLiteral = false;
            try {
                byte[] bytes = RouteArgumentHelper.ipToBytes(url.d);
                if (bytes != null) {
                    // getByAddress rejects byte arrays of the wrong length. In that case the host
                    // is treated as a name and goes on to be resolved.
                    InetAddress.getByAddress(bytes);
                    ipLiteral = true;
                }
            } catch (UnknownHostException unused) {
            }
            if (!ipLiteral) {
                // Resolve the host, preferring an IPv4 address
                Iterator iterator = ((Iterable) owner.dns.a(hostName)).iterator();
                Object best = null;
                if (iterator.hasNext()) {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestScore = best instanceof Inet4Address ? 1 : 0;
                        do {
                            Object next = iterator.next();
                            int score = next instanceof Inet4Address ? 1 : 0;
                            if (bestScore < score) {
                                best = next;
                                bestScore = score;
                            }
                        } while (iterator.hasNext());
                    }
                }
                InetAddress address = (InetAddress) best;
                String resolved = null;
                if (address != null) {
                    resolved = address.getHostAddress();
                }
                // A blank or missing resolved address also keeps the original host name.
                if (resolved != null && !za.p_2.I1(resolved)) {
                    resolvedHost = resolved;
                }
            }
        }
        A_2 headersMap = request.b();
        headersMap.d("User-Agent", ((AppSettings) ((PlayerState) settings.getValue())).getUserAgent2());
        NetworkSettings networkSettings = ((AppSettings) ((PlayerState) settings.getValue())).networkSettings;
        // The Host header keeps the original name after the URL host becomes an IP. It is not
        // added when the URL already holds an IP literal, because in that case nothing was
        // renamed.
        if ((Boolean) networkSettings.addHostHeaderDelegate.a(networkSettings, NetworkSettings.properties[0])) {
            boolean ipLiteral = false;
            try {
                byte[] bytes = RouteArgumentHelper.ipToBytes(url.d);
                if (bytes != null) {
                    InetAddress.getByAddress(bytes);
                    ipLiteral = true;
                }
            } catch (UnknownHostException unused) {
            }
            if (!ipLiteral) {
                headersMap.d("Host", hostName);
            }
        }
        Va.r_2 urlBuilder = url.f();
        // The host is replaced in the URL while the scheme, port and path are kept.
        urlBuilder.b(resolvedHost);
        headersMap.a_2 = urlBuilder.a();
        return chain.b(headersMap.b());
    }
}
