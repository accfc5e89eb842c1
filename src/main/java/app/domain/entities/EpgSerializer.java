/*
 * Converts Epg values to and from their serialized form through one shared instance. The static
 * block builds a descriptor whose five element names fix the indexes 0 to 4, which
 * childSerializers, deserialize and serialize all rely on. deserialize accepts the elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask, which it
 * hands to Epg's constructor. serialize writes all five in index order.
 */
package app.domain.entities;

/**
 * Serializer for Epg: title, description and visual (each may be null), then begin and end. All
 * five are required.
 */
public final class EpgSerializer implements Ra.F_2 {
    public static final EpgSerializer INSTANCE = new EpgSerializer();
    public static final Ra.j0_2 DESCRIPTOR;

    static {
        // The count 5 matches the five names below and the five cases 0 to 4 in deserialize.
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.entities.Epg", INSTANCE, 5);
        descriptor.k("title", false);
        descriptor.k("description", false);
        descriptor.k("visual", false);
        descriptor.k("begin", false);
        descriptor.k("end", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Ra.v0_2 stringSerializer = Ra.v0_2.a;
        // One entry per element, in descriptor order: the same string serializer for the three
        // texts, then another serializer for begin and end.
        return new Oa.b_2[]{g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer), Na.b_2.a, Na.b_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        String title = null;
        String description = null;
        String visual = null;
        kotlinx.datetime.Instant begin = null;
        kotlinx.datetime.Instant end = null;
        // Bit i is set once element i is read: title 1, description 2, visual 4, begin 8, end 16.
        // Reading all five gives 31.
        int seen = 0;
        boolean running = true;
        while (running) {
            // A repeated index reads that field again, passing in the value read before.
            int index = composite.p(descriptor);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    title = (String) composite.t(descriptor, 0, Ra.v0_2.a, title);
                    seen |= 1;
                    break;
                case 1:
                    description = (String) composite.t(descriptor, 1, Ra.v0_2.a, description);
                    seen |= 2;
                    break;
                case 2:
                    visual = (String) composite.t(descriptor, 2, Ra.v0_2.a, visual);
                    seen |= 4;
                    break;
                case 3:
                    begin = (kotlinx.datetime.Instant) composite.g(descriptor, 3, Na.b_2.a, begin);
                    seen |= 8;
                    break;
                case 4:
                    end = (kotlinx.datetime.Instant) composite.g(descriptor, 4, Na.b_2.a, end);
                    seen |= 16;
                    break;
                // Any index outside -1 to 4 throws, carrying that index.
                default:
                    throw new Oa.o_2(index);
            }
        }
        composite.b(descriptor);
        // Fields never read stay null with their bits clear. For example, reading only title,
        // begin and end gives 1 + 8 + 16 = 25.
        return new Epg(seen, title, description, visual, begin, end);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Epg epg = (Epg) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(epg, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        // Writes all five elements in descriptor order, each under its own index.
        composite.q(descriptor, 0, Ra.v0_2.a, epg.title);
        composite.q(descriptor, 1, Ra.v0_2.a, epg.description);
        composite.q(descriptor, 2, Ra.v0_2.a, epg.visual);
        composite.k(descriptor, 3, Na.b_2.a, epg.begin);
        composite.k(descriptor, 4, Na.b_2.a, epg.end);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
