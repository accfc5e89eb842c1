/*
 * Reads and writes EpgPreferences as a one-element structure named source, using
 * EpgSourceSerializer for that element. deserialize loops over element indices until composite.p
 * returns -1 and records in seen whether source appeared. It leaves the presence check to the
 * EpgPreferences constructor.
 */
package app.domain.entities;

public final class EpgPreferencesSerializer implements Ra.F_2 {

    public static final EpgPreferencesSerializer INSTANCE = new EpgPreferencesSerializer();

    public static final Ra.j0_2 DESCRIPTOR;

    static {
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.entities.EpgPreferences", INSTANCE, 1);
        descriptor.k("source", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        boolean running = true;
        int seen = 0;
        EpgSource epgSource = null;
        while (running) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 exists; any other index throws Oa.o_2 carrying that index.
                if (index != 0) {
                    throw new Oa.o_2(index);
                }
                // The value decoded so far is passed back in as the last argument. seen is
                // assigned 1 rather than ORed, since there is only one bit to track.
                epgSource = (EpgSource) composite.t(descriptor, 0, EpgSourceSerializer.INSTANCE, epgSource);
                seen = 1;
            }
        }
        composite.b(descriptor);
        return new EpgPreferences(seen, epgSource);
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{g9.b_2.d0(EpgSourceSerializer.INSTANCE)};
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        EpgPreferences epgPreferences = (EpgPreferences) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(epgPreferences, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        // source goes out at index 0 through composite.q, the same call used for
        // EpgSource.playlistId, while the other fields in this document use composite.k or
        // composite.A.
        composite.q(descriptor, 0, EpgSourceSerializer.INSTANCE, epgPreferences.source);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
