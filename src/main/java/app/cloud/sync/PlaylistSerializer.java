/*
 * Converts Playlist values to and from five fields: the String id, name and url and the Instants
 * addDate and lastModificationDate. The descriptor, built once in the static block, fixes each
 * field's index, and childSerializers, the deserialize branches and the mask bits all follow that
 * order. Reads build a Playlist through a constructor that takes the mask, and writes go through
 * Playlist.write$Self$domain_release.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class PlaylistSerializer implements Ra.F_2 {
    public static final PlaylistSerializer INSTANCE = new PlaylistSerializer();
    public static final j0_2 descriptor;

    static {
        // The count 5 matches the five names added next; their order gives indices 0 to 4.
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.Playlist", INSTANCE, 5);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("name", false);
        pluginDescriptor.k("url", false);
        pluginDescriptor.k("addDate", false);
        pluginDescriptor.k("lastModificationDate", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Nothing here comes from Playlist's own table: slots 0 to 2 share v0_2.a and slots 3 and
        // 4 share Na.b_2.a, the same object the Instant reads pass.
        Oa.b_2[] serializers = new Oa.b_2[5];
        v0_2 stringSerial = v0_2.a;
        serializers[0] = stringSerial;
        serializers[1] = stringSerial;
        serializers[2] = stringSerial;
        serializers[4] = serializers[3] = Na.b_2.a;
        return serializers;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        // bit mask of the fields read so far
        int seen = 0;
        String id = null;
        String name = null;
        String url = null;
        kotlinx.datetime.Instant addDate = null;
        kotlinx.datetime.Instant lastModificationDate = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.p(desc);
            // Index 0 to 4 reads one field and ORs in 1<<index; a payload without url leaves seen
            // at 1|2|8|0x10 = 0x1B (27) instead of 0x1F.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indices above 4 throw Oa.o_2 carrying the index.
                                    throw new Oa.o_2(index);
                                }
                                lastModificationDate = (kotlinx.datetime.Instant) composite.g(desc, 4, Na.b_2.a, lastModificationDate);
                                seen |= 0x10;
                                continue;
                            }
                            addDate = (kotlinx.datetime.Instant) composite.g(desc, 3, Na.b_2.a, addDate);
                            seen |= 8;
                            continue;
                        }
                        url = composite.y(desc, 2);
                        seen |= 4;
                        continue;
                    }
                    name = composite.y(desc, 1);
                    seen |= 2;
                    continue;
                }
                id = composite.y(desc, 0);
                seen |= 1;
                continue;
            }
            // Only -1 gets here; composite.b follows once the loop stops.
            reading = 0;
        }
        composite.b(desc);
        // Missing fields arrive as null with their bit clear, and Playlist's constructor decides
        // what that means.
        return new Playlist(seen, id, name, url, addDate, lastModificationDate, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        // Anything but a Playlist fails this cast with ClassCastException; the fields go out
        // through Playlist.write$Self$domain_release between encoder.c and output.b.
        Playlist playlist = (Playlist) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(playlist, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        Playlist.write$Self$domain_release(playlist, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
