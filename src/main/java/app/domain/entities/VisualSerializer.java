/*
 * Converts Visual to and from a five-element structure of image strings whose order, fixed in the
 * static block, gives the indexes used everywhere else. Each element goes through g9.b_2.d0 around
 * the string serializer Ra.v0_2.a, and reading and writing use t and q where the other serializers
 * here use g and k; every Visual field may be null. Decoding records which elements arrived in a
 * bit mask and passes it to the Visual constructor, which rejects anything short of all five.
 */
package app.domain.entities;

public final class VisualSerializer implements Ra.F_2 {
    public static final VisualSerializer INSTANCE = new VisualSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 descriptor2 = new Ra.j0_2("fr.selleren.domain.entities.Visual", INSTANCE, 5);
        descriptor2.k("cover", false);
        descriptor2.k("nonLocalizedPoster", false);
        descriptor2.k("nonLocalizedBackdrop", false);
        descriptor2.k("backdrop", false);
        descriptor2.k("logo", false);
        descriptor = descriptor2;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Ra.v0_2 stringSerializer = Ra.v0_2.a;
        // All five slots wrap the same Ra.v0_2.a through g9.b_2.d0, in element order.
        return new Oa.b_2[]{g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer),
                g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        // Bits 1, 2, 4, 8 and 16 track cover through logo; an element read as null still sets its
        // bit.
        int seen0 = 0;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.a beginStructure = decoder.c(descriptor2);
        boolean decoding = true;
        String cover = null;
        String nonLocalizedPoster = null;
        String nonLocalizedBackdrop = null;
        String backdrop = null;
        String logo = null;

        while (decoding) {
            int decodeElementIndex = beginStructure.p(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    cover = (String) beginStructure.t(descriptor2, 0, Ra.v0_2.a, cover);
                    seen0 |= 1;
                    break;
                case 1:
                    nonLocalizedPoster = (String) beginStructure.t(descriptor2, 1, Ra.v0_2.a, nonLocalizedPoster);
                    seen0 |= 2;
                    break;
                case 2:
                    nonLocalizedBackdrop = (String) beginStructure.t(descriptor2, 2, Ra.v0_2.a, nonLocalizedBackdrop);
                    seen0 |= 4;
                    break;
                case 3:
                    backdrop = (String) beginStructure.t(descriptor2, 3, Ra.v0_2.a, backdrop);
                    seen0 |= 8;
                    break;
                case 4:
                    logo = (String) beginStructure.t(descriptor2, 4, Ra.v0_2.a, logo);
                    seen0 |= 16;
                    break;
                default:
                    // Any index other than -1 and 0 to 4 aborts decoding.
                    throw new Oa.o_2(decodeElementIndex);
            }
        }

        beginStructure.b(descriptor2);
        Visual visual = new Visual(seen0, cover, nonLocalizedPoster, nonLocalizedBackdrop, backdrop, logo);
        return visual;
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object o) {
        Visual value = (Visual) o;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.b_2 output = encoder.c(descriptor2);
        // All five elements are written in index order, each field value passed to q whether null
        // or not, with no optional skipping as in ReplaySerializer.
        output.q(descriptor2, 0, Ra.v0_2.a, value.cover);
        output.q(descriptor2, 1, Ra.v0_2.a, value.nonLocalizedPoster);
        output.q(descriptor2, 2, Ra.v0_2.a, value.nonLocalizedBackdrop);
        output.q(descriptor2, 3, Ra.v0_2.a, value.backdrop);
        output.q(descriptor2, 4, Ra.v0_2.a, value.logo);
        output.b(descriptor2);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
