/*
 * Returns the shared ItemInGroupSerializer instance rather than building a new one.
 */
package app.cloud.sync;

public final class ItemInGroupCompanion {

    public final Oa.b_2 serializer() {
        return ItemInGroupSerializer.INSTANCE;
    }
}
