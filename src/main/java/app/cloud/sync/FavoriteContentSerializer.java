/*
 * Converts FavoriteContent values to and from five named fields: playlist, isFavorite, date, type
 * and contentId. deserialize walks incoming indices with a nested if chain that works like a
 * switch, sets one mask bit per field read and passes the mask and values to FavoriteContent's
 * constructor. serialize passes the writing to FavoriteContent.write$Self$domain_release.
 */
package app.cloud.sync;

import Ra.T_2;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class FavoriteContentSerializer implements Ra.F_2 {
    public static final FavoriteContentSerializer INSTANCE = new FavoriteContentSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.FavoriteContent", INSTANCE, 5);
        pluginDescriptor.k("playlist", false);
        pluginDescriptor.k("isFavorite", false);
        pluginDescriptor.k("date", false);
        pluginDescriptor.k("type", false);
        pluginDescriptor.k("contentId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Slot order must follow the descriptor; only the type slot is taken from
        // FavoriteContent's own table.
        Oa.b_2 typeSerial = FavoriteContent.$childSerializers[3];
        return new Oa.b_2[]{v0_2.a, Ra.g_2.a, Na.b_2.a, typeSerial, T_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        Oa.b_2[] serializers = FavoriteContent.$childSerializers;
        String playlist = null;
        kotlinx.datetime.Instant date = null;
        ContentType type = null;
        int seen = 0;
        // Unread primitives keep these defaults, isFavorite false and contentId 0L, while the
        // object fields stay null.
        boolean isFavorite = false;
        long contentId = 0L;
        int reading = 1;
        while (reading != 0) {
            int index = composite.p(desc);
            // The checks run from -1 upward: 0 to 4 each read one field and set bit 1<<index,
            // anything else throws Oa.o_2. With every field present seen becomes 0x1F (31).
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new Oa.o_2(index);
                                }
                                // contentId is read with composite.o into a long, matching slot 4
                                // of childSerializers.
                                contentId = composite.o(desc, 4);
                                seen |= 0x10;
                                continue;
                            }
                            type = (ContentType) composite.g(desc, 3, serializers[3], type);
                            seen |= 8;
                            continue;
                        }
                        date = (kotlinx.datetime.Instant) composite.g(desc, 2, Na.b_2.a, date);
                        seen |= 4;
                        continue;
                    }
                    isFavorite = composite.j(desc, 1);
                    seen |= 2;
                    continue;
                }
                playlist = composite.y(desc, 0);
                seen |= 1;
                continue;
            }
            // Reached only when index is -1, which ends the loop.
            reading = 0;
        }
        composite.b(desc);
        // FavoriteContent's constructor receives the mask and decides about fields that never
        // arrived.
        return new FavoriteContent(seen, playlist, isFavorite, date, type, contentId, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        // Anything but a FavoriteContent fails this cast; the write itself happens in
        // FavoriteContent.write$Self$domain_release.
        FavoriteContent content = (FavoriteContent) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(content, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        FavoriteContent.write$Self$domain_release(content, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
