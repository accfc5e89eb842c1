/*
 * Returns the value held by AuthorizationStatus's static delegate, cast on each call.
 */
package app.cloud.sync;

public final class AuthorizationStatusCompanion {
    public final Oa.b_2 serializer() {
        return (Oa.b_2) AuthorizationStatus.$cachedSerializer$delegate.getValue();
    }
}
