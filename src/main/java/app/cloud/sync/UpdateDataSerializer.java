/*
 * Converts the generic UpdateData, whose items list takes its element serializer from the caller.
 * Unlike the static singletons, each instance holds its own descriptor and typeSerial0, and
 * UpdateDataCompanion makes a new one per call. installedPlaylists uses UpdateData's own table,
 * while items wraps typeSerial0 in a new Ra.d_2 wherever it is needed.
 */
package app.cloud.sync;

import Ra.j0_2;

import java.util.List;

public final class UpdateDataSerializer implements Ra.F_2 {
    public final j0_2 descriptor;
    public final Oa.b_2 typeSerial0;

    public UpdateDataSerializer(Oa.b_2 typeSerial0) {
        g9.b_2.A(typeSerial0, "typeSerial0");
        // The descriptor is built per instance with this as its owner and two names,
        // installedPlaylists at index 0 and items at index 1.
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.UpdateData", this, 2);
        pluginDescriptor.k("installedPlaylists", false);
        pluginDescriptor.k("items", false);
        descriptor = pluginDescriptor;
        this.typeSerial0 = typeSerial0;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{UpdateData.$childSerializers[0], new Ra.d_2(typeSerial0, 0)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        Oa.b_2[] serializers = UpdateData.$childSerializers;
        int reading = 1;
        List installedPlaylists = null;
        List items = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new Oa.o_2(index);
                    }
                    // A new Ra.d_2 around typeSerial0 is made on each read of items; field 0
                    // instead uses UpdateData.$childSerializers[0].
                    items = (List) composite.g(desc, 1, new Ra.d_2(typeSerial0, 0), items);
                    seen |= 2;
                    continue;
                }
                installedPlaylists = (List) composite.g(desc, 0, serializers[0], installedPlaylists);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.b(desc);
        // Absent lists stay null; the mask, bit 1 for installedPlaylists and bit 2 for items, goes
        // to UpdateData's constructor.
        return new UpdateData<>(seen, installedPlaylists, items, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        UpdateData data = (UpdateData) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(data, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        // typeSerial0 is passed along because the items serializer depends on it.
        UpdateData.write$Self$domain_release(data, output, desc, typeSerial0);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        // Reports the one type parameter's serializer, where the non-generic serializers return
        // h0_2.b.
        return new Oa.b_2[]{typeSerial0};
    }
}
