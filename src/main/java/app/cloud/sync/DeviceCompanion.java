/*
 * Returns the one static DeviceSerializer.INSTANCE instead of building a serializer.
 */
package app.cloud.sync;

public final class DeviceCompanion {
    public final Oa.b_2 serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
