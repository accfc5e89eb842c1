/*
 * Creates each call through whatever owner.getLoadControl() returns at that moment, passing the
 * request on unchanged.
 */
package app.player;

import okhttp3.Call;
import okhttp3.Request;

public final class RequestForwardInterceptor implements Call.Factory {
    public final PlayerNetworking owner;

    public RequestForwardInterceptor(PlayerNetworking owner) {
        this.owner = owner;
    }

    @Override
    public final Call newCall(Request request) {
        PlayerNetworking owner = this.owner;
        return owner.getLoadControl().newCall(request);
    }
}
