package app.player;

import Va.B_2;

/**
 * Sends every request through the owner's shared call factory.
 */
public final class RequestForwardInterceptor implements Va.d_2 {
    public final PlayerNetworking owner;

    public RequestForwardInterceptor(PlayerNetworking owner) {
        this.owner = owner;
    }

    @Override
    public final ab.i_2 a(B_2 request) {
        PlayerNetworking owner = this.owner;
        return owner.callFactory.a(request);
    }
}
