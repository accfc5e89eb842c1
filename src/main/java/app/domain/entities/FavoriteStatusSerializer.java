/*
 * Converts FavoriteStatus to and from a two-element structure, with favorite at index 0 and date
 * at index 1, using the shared descriptor built once in the static block. Reading collects
 * elements in whatever order the decoder reports them and hands a presence mask to the
 * FavoriteStatus constructor. Writing emits both elements in index order.
 */
package app.domain.entities;

public final class FavoriteStatusSerializer implements Ra.F_2 {
    public static final FavoriteStatusSerializer INSTANCE = new FavoriteStatusSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        // Element names are registered in index order, so the indexes used in deserialize and
        // serialize depend on this order.
        Ra.j0_2 descriptor2 = new Ra.j0_2("fr.selleren.domain.entities.FavoriteStatus", INSTANCE, 2);
        descriptor2.k("favorite", false);
        descriptor2.k("date", false);
        descriptor = descriptor2;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{Ra.g_2.a, Na.b_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        Ra.j0_2 descriptor2 = descriptor;
        Qa.a beginStructure = decoder.c(descriptor2);
        boolean decoding = true;
        // Bit 1 marks favorite and bit 2 marks date; with both read, seen0 is 3.
        int seen0 = 0;
        boolean favorite = false;
        kotlinx.datetime.Instant date = null;

        while (decoding) {
            int decodeElementIndex = beginStructure.p(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index besides -1, 0 and 1 aborts decoding with this exception.
                    throw new Oa.o_2(decodeElementIndex);
                }
                date = (kotlinx.datetime.Instant) beginStructure.g(descriptor2, 1, Na.b_2.a, date);
                seen0 |= 2;
            } else {
                favorite = beginStructure.j(descriptor2, 0);
                seen0 |= 1;
            }
        }

        beginStructure.b(descriptor2);
        return new FavoriteStatus(seen0, favorite, date);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object o) {
        FavoriteStatus value = (FavoriteStatus) o;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.b_2 output = encoder.c(descriptor2);
        output.v(descriptor2, 0, value.favorite);
        output.k(descriptor2, 1, Na.b_2.a, value.date);
        output.b(descriptor2);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
