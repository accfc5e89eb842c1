/*
 * Builds a new UpdateDataSerializer around the given element serializer on every call; nothing is
 * cached.
 */
package app.cloud.sync;

public final class UpdateDataCompanion {
    public final <T0> Oa.b_2 serializer(Oa.b_2 typeSerial0) {
        g9.b_2.A(typeSerial0, "typeSerial0");
        return new UpdateDataSerializer(typeSerial0);
    }
}
