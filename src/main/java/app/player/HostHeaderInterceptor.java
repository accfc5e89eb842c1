/*
 * Rewrites each request before passing it down the OkHttp chain: it sets User-Agent from the app
 * settings, may add a Host header carrying the original host name, and, unless the network source
 * type is System, swaps the URL host for an address from the owner's DNS lookup. Settings come
 * from the owner's lazy PlayerState on each request, so a changed setting applies to the next
 * request.
 */
package app.player;

import app.ui.actions.RouteArgumentHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.home3.PlayerState;
import app.home3.SourceType;
import app.settings.AppSettings;
import app.settings.NetworkSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;

public final class HostHeaderInterceptor implements Interceptor {
    public final PlayerNetworking owner;

    public HostHeaderInterceptor(PlayerNetworking owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        PlayerNetworking owner = this.owner;
        Request request = chain.request();
        String hostName = request.url().host();
        kotlin.Lazy settings = owner.settings;
        SourceType sourceType = (SourceType) ((AppSettings) ((PlayerState) settings.getValue())).getNetworkSettings().getSourceType();
        SourceType systemType = SourceType.System;
        HttpUrl url = request.url();
        String resolvedHost = hostName;
        // Source type System keeps the host name; every other type resolves it below.
        if (sourceType != systemType) {
            // Host names that are IP literals are left as they are
            boolean ipLiteral = false;
            // A host counts as an IP literal only if ipToBytes returns bytes that
            // InetAddress.getByAddress accepts; a wrong byte length throws UnknownHostException
            // and leaves the flag false.
            try {
                byte[] bytes = RouteArgumentHelper.ipToBytes(url.host());
                if (bytes != null) {
                    InetAddress.getByAddress(bytes);
                    ipLiteral = true;
                }
            } catch (UnknownHostException unused) {
            }
            if (!ipLiteral) {
                // Resolve the host, preferring an IPv4 address
                Iterator iterator = ((Iterable) owner.getDns().lookup(hostName)).iterator();
                Object best = null;
                // IPv4 scores 1 and anything else 0, and only a strictly higher score replaces the
                // pick, so the first IPv4 address wins, else the first address: [v6, v4a, v4b]
                // gives v4a. An empty lookup leaves best null and the host unchanged.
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
                // Only a non-null text for which za.p_2.I1 returns false replaces the host.
                if (resolved != null && !za.p_2.I1(resolved)) {
                    resolvedHost = resolved;
                }
            }
        }
        Request.Builder headersMap = request.newBuilder();
        // Request.Builder.header replaces any existing value, so the settings' User-Agent wins
        // over one already on the request.
        headersMap.header("User-Agent", (String) ((AppSettings) ((PlayerState) settings.getValue())).getUserAgent());
        NetworkSettings networkSettings = ((AppSettings) ((PlayerState) settings.getValue())).getNetworkSettings();
        // The literal check is redone because the earlier flag exists only inside the source-type
        // branch; IP-literal hosts get no Host header from this step.
        if ((Boolean) networkSettings.getAddHostHeader()) {
            boolean ipLiteral = false;
            try {
                byte[] bytes = RouteArgumentHelper.ipToBytes(url.host());
                if (bytes != null) {
                    InetAddress.getByAddress(bytes);
                    ipLiteral = true;
                }
            } catch (UnknownHostException unused) {
            }
            if (!ipLiteral) {
                headersMap.header("Host", hostName);
            }
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        urlBuilder.host(resolvedHost);
        headersMap.url(urlBuilder.build());
        return chain.proceed(headersMap.build());
    }
}
