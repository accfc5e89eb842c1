/*
 * Converts Device values to and from seven named fields through one static instance and a
 * descriptor built once at class load. deserialize reads field indices in whatever order they
 * arrive, records each read in a bit mask and hands the mask and values to Device's constructor.
 * serialize passes the field writing to Device.write$Self$domain_release. The descriptor order,
 * the childSerializers slots and the deserialize switch all use the same indices, so adding or
 * moving a field means changing all three.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class DeviceSerializer implements Ra.F_2 {
    public static final DeviceSerializer INSTANCE = new DeviceSerializer();
    public static final j0_2 descriptor;

    static {
        // The count 7 matches the seven names added next, and the order of the k calls fixes each
        // field's index from id at 0 to platform at 6.
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.Device", INSTANCE, 7);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("name", false);
        pluginDescriptor.k("customName", false);
        pluginDescriptor.k("firstSeenDate", false);
        pluginDescriptor.k("lastSeenDate", false);
        pluginDescriptor.k("isAllowed", false);
        pluginDescriptor.k("platform", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Only the platform slot comes from Device's own table; slots 0 to 2 share v0_2.a for the
        // three String fields, 3 and 4 use Na.b_2.a as deserialize does for the two Instants, and
        // 5 holds Ra.g_2.a for isAllowed.
        Oa.b_2 platformSerial = Device.$childSerializers[6];
        Oa.b_2[] serializers = new Oa.b_2[7];
        v0_2 stringSerial = v0_2.a;
        serializers[0] = stringSerial;
        serializers[1] = stringSerial;
        serializers[2] = stringSerial;
        serializers[4] = serializers[3] = Na.b_2.a;
        serializers[5] = Ra.g_2.a;
        serializers[6] = platformSerial;
        return serializers;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        Oa.b_2[] serializers = Device.$childSerializers;
        // Bit n of seen is set when field n is read; a payload holding only id, name and platform
        // ends with 1|2|0x40 = 0x43. Unread fields stay null, or false for allowed.
        int seen = 0;
        boolean allowed = false;
        String id = null;
        String name = null;
        String customName = null;
        kotlinx.datetime.Instant firstSeenDate = null;
        kotlinx.datetime.Instant lastSeenDate = null;
        Platform platform = null;
        int reading = 1;
        // Each pass asks composite.p for the next index; a repeated index reads that field again
        // and overwrites the local while its bit stays set.
        while (reading != 0) {
            int index = composite.p(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.y(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    name = composite.y(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    customName = composite.y(desc, 2);
                    seen |= 4;
                    continue;
                case 3:
                    firstSeenDate = (kotlinx.datetime.Instant) composite.g(desc, 3, Na.b_2.a, firstSeenDate);
                    seen |= 8;
                    continue;
                case 4:
                    lastSeenDate = (kotlinx.datetime.Instant) composite.g(desc, 4, Na.b_2.a, lastSeenDate);
                    seen |= 0x10;
                    continue;
                case 5:
                    allowed = composite.j(desc, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    platform = (Platform) composite.g(desc, 6, serializers[6], platform);
                    seen |= 0x40;
                    continue;
                // Any index outside -1..6 is rejected by throwing Oa.o_2 with that index.
                default:
                    throw new Oa.o_2(index);
            }
        }
        // Runs once, after -1 ends the loop, pairing with decoder.c(desc) above.
        composite.b(desc);
        // Device's constructor gets the mask, the seven values and a trailing null, and decides
        // what a clear bit means.
        return new Device(seen, id, name, customName, firstSeenDate, lastSeenDate, allowed, platform, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        // A value that is not a Device fails this cast with ClassCastException; the fields are
        // written by Device.write$Self$domain_release between encoder.c(desc) and output.b(desc).
        Device device = (Device) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(device, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        Device.write$Self$domain_release(device, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        // Returns the shared h0_2.b, unlike UpdateDataSerializer, which returns its typeSerial0
        // here.
        return h0_2.b;
    }
}
