/*
 * Hands out the one shared GroupSerializer instance, never creating a new one.
 */
package app.cloud.sync;

public final class GroupCompanion {

    public final Oa.b_2 serializer() {
        return GroupSerializer.INSTANCE;
    }
}
