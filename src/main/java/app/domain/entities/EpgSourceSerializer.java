/*
 * Encodes and decodes EpgSource as an eight-element structure whose indices 0 to 7 are id, name,
 * url, history, lastRefreshDate, refreshInterval, playlistId and offset. deserialize accepts
 * elements in whatever order the decoder yields them, marks each in seen with bit 1 shifted by its
 * index, and hands the mask to the EpgSource constructor. serialize writes all eight in index
 * order. childSerializers lists one serializer per index in the same order, so the descriptor,
 * both methods and that array must change together.
 */
package app.domain.entities;

public final class EpgSourceSerializer implements Ra.F_2 {

    public static final EpgSourceSerializer INSTANCE = new EpgSourceSerializer();

    public static final Ra.j0_2 DESCRIPTOR;

    static {
        // Element names are registered in index order; the position of each k call is the index
        // used in deserialize, serialize and childSerializers.
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.entities.EpgSource", INSTANCE, 8);
        descriptor.k("id", false);
        descriptor.k("name", false);
        descriptor.k("url", false);
        descriptor.k("history", false);
        descriptor.k("lastRefreshDate", false);
        descriptor.k("refreshInterval", false);
        descriptor.k("playlistId", false);
        descriptor.k("offset", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        boolean running = true;
        // Bit n of seen is set when element n was read. A record carrying only id and name ends
        // with seen = 1 | 2 = 3, and one with every element ends with 255.
        int seen = 0;
        String id = null;
        String name = null;
        io.ktor.http.Url url = null;
        kotlin.time.Duration history = null;
        kotlinx.datetime.Instant lastRefreshDate = null;
        kotlin.time.Duration refreshInterval = null;
        String playlistId = null;
        kotlin.time.Duration offset = null;
        while (running) {
            int index = composite.p(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.y(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = composite.y(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Each composite.g call receives the value decoded so far for that element as
                    // its last argument.
                    url = (io.ktor.http.Url) composite.g(descriptor, 2, UrlSerializer.INSTANCE, url);
                    seen |= 4;
                    break;
                case 3:
                    history = (kotlin.time.Duration) composite.g(descriptor, 3, Ra.y_2.a_2, history);
                    seen |= 8;
                    break;
                case 4:
                    lastRefreshDate = (kotlinx.datetime.Instant) composite.g(descriptor, 4, Na.b_2.a, lastRefreshDate);
                    seen |= 16;
                    break;
                case 5:
                    refreshInterval = (kotlin.time.Duration) composite.g(descriptor, 5, Ra.y_2.a_2, refreshInterval);
                    seen |= 32;
                    break;
                case 6:
                    // playlistId alone goes through composite.t, matching the d0-wrapped
                    // serializer it has in childSerializers and the composite.q used when writing.
                    playlistId = (String) composite.t(descriptor, 6, Ra.v0_2.a, playlistId);
                    seen |= 64;
                    break;
                case 7:
                    offset = (kotlin.time.Duration) composite.g(descriptor, 7, Ra.y_2.a_2, offset);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding with Oa.o_2.
                    throw new Oa.o_2(index);
            }
        }
        composite.b(descriptor);
        return new EpgSource(seen, id, name, url, history, lastRefreshDate, refreshInterval, playlistId, offset);
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Ra.v0_2 stringSerializer = Ra.v0_2.a;
        Oa.b_2 nullableStringSerializer = g9.b_2.d0(stringSerializer);
        Ra.y_2 durationSerializer = Ra.y_2.a_2;
        // Array position equals element index, and the one Ra.y_2.a_2 instance serves history,
        // refreshInterval and offset.
        return new Oa.b_2[]{stringSerializer, stringSerializer, UrlSerializer.INSTANCE, durationSerializer, Na.b_2.a, durationSerializer, nullableStringSerializer, durationSerializer};
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        EpgSource epgSource = (EpgSource) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(epgSource, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.A(0, epgSource.id, descriptor);
        composite.A(1, epgSource.name, descriptor);
        composite.k(descriptor, 2, UrlSerializer.INSTANCE, epgSource.url);
        Ra.y_2 durationSerializer = Ra.y_2.a_2;
        // The three Duration fields pass through Aa.b_2.box before being encoded with the shared
        // Ra.y_2.a_2.
        composite.k(descriptor, 3, durationSerializer, Aa.b_2.box(epgSource.history));
        composite.k(descriptor, 4, Na.b_2.a, epgSource.lastRefreshDate);
        composite.k(descriptor, 5, durationSerializer, Aa.b_2.box(epgSource.refreshInterval));
        composite.q(descriptor, 6, Ra.v0_2.a, epgSource.playlistId);
        composite.k(descriptor, 7, durationSerializer, Aa.b_2.box(epgSource.offset));
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
