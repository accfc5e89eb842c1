/*
 * Converts M3u8VideoFormat to and from a one-field structure whose string field, named value, sits
 * at index 0. deserialize reads indices from composite.p until -1, keeps the string and sets bit 0
 * of seen, then passes seen and value to M3u8VideoFormat's two-argument constructor; serialize
 * writes value at index 0.
 */
package app.domain.entities;

public final class M3u8Serializer implements Ra.F_2 {
    public static final M3u8Serializer INSTANCE = new M3u8Serializer();
    public static final Ra.j0_2 descriptor;

    static {
        // The count 1 must match the single name registered below and the one index the switch
        // accepts.
        final Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.domain.entities.VideoFormat.M3U8", M3u8Serializer.INSTANCE, 1);
        serialDescriptor.k("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[] { Ra.v0_2.a };
    }

    @Override
    public final Object deserialize(final Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        final Ra.j0_2 descriptor = M3u8Serializer.descriptor;
        final Qa.a composite = decoder.c(descriptor);
        String value = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            final int index = composite.p(descriptor);
            switch (index) {
                default: {
                    // Any index besides -1 and 0 throws, carrying the index.
                    throw new Oa.o_2(index);
                }
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // Read with composite.y and no prior value, unlike Description's fields; a
                    // repeated index simply overwrites value.
                    value = composite.y(descriptor, 0);
                    seen |= 0x1;
                    break;
                }
            }
        }
        composite.b(descriptor);
        return new M3u8VideoFormat(seen, value);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return M3u8Serializer.descriptor;
    }

    @Override
    public final void serialize(final Qa.d_2 encoder, final Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        final Ra.j0_2 descriptor = M3u8Serializer.descriptor;
        final Qa.b_2 composite = encoder.c(descriptor);
        composite.A(0, ((M3u8VideoFormat)value).value, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
