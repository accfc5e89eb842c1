// Stand-in for an R8-merged helper bucket (app.ui.actions.RouteArgumentHelper): the members the code
// calls. ipToBytes is OkHttp's IP-literal parse of a URL's host, handing on to Guava's.
package app.ui.actions;

import com.google.common.net.InetAddresses;

public final class RouteArgumentHelper {
    private RouteArgumentHelper() {
    }

    /** The address bytes of an IPv4 or IPv6 literal; null for a host name. */
    public static byte[] ipToBytes(String host) {
        return InetAddresses.isInetAddress(host) ? InetAddresses.forString(host).getAddress() : null;
    }
}
