/*
 * Returns the single shared PendingContentSerializer instance on every call.
 */
package app.cloud.sync;

public final class PendingContentCompanion {

    public final Oa.b_2 serializer() {
        return PendingContentSerializer.INSTANCE;
    }
}
