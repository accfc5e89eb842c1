/*
 * Reads and writes an MkvVideoFormat as a structure holding one string at index 0, named value.
 * Decoding records each index it sees in a bit mask and passes the mask with the string to
 * MkvVideoFormat's checking constructor. Encoding writes the value back at index 0.
 */
package app.domain.entities;

/**
 * Serializer with one element, "value", at index 0.
 */
public final class MkvSerializer implements Ra.F_2 {
    /**
     * Created before the static block runs, so the descriptor built there can hold this instance.
     */
    public static final MkvSerializer INSTANCE = new MkvSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        final Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.domain.entities.VideoFormat.MKV", MkvSerializer.INSTANCE, 1);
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
        final Ra.j0_2 descriptor = MkvSerializer.descriptor;
        final Qa.a composite = decoder.c(descriptor);
        String value = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            final int index = composite.p(descriptor);
            // Index -1 ends the loop, 0 stores the string and sets bit 1, and any other index
            // throws.
            switch (index) {
                default: {
                    throw new Oa.o_2(index);
                }
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    value = composite.y(descriptor, 0);
                    seen |= 0x1;
                    break;
                }
            }
        }
        composite.b(descriptor);
        // With no value read, seen stays 0, and 0 & 1 fails the constructor's check.
        return new MkvVideoFormat(seen, value);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return MkvSerializer.descriptor;
    }

    @Override
    public final void serialize(final Qa.d_2 encoder, final Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        final Ra.j0_2 descriptor = MkvSerializer.descriptor;
        final Qa.b_2 composite = encoder.c(descriptor);
        composite.A(0, ((MkvVideoFormat)value).value, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
