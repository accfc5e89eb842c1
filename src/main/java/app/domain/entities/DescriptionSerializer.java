/*
 * Converts Description to and from a two-field structure, short at index 0 and long at index 1.
 * deserialize takes indices from composite.p until it returns -1, stores each string in its local
 * and sets that field's bit in seen, then passes seen to Description's mask-checking constructor;
 * serialize writes index 0 then index 1. The static descriptor is shared by both directions.
 */
package app.domain.entities;

public final class DescriptionSerializer implements Ra.F_2 {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        // The count 2 must match the two names registered below and the indices 0 and 1 used in
        // both the switch and the writes.
        final Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.domain.entities.Description", DescriptionSerializer.INSTANCE, 2);
        serialDescriptor.k("short", false);
        serialDescriptor.k("long", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        final Ra.v0_2 stringSerializer = Ra.v0_2.a;
        return new Oa.b_2[] { g9.b_2.d0(stringSerializer), g9.b_2.d0(stringSerializer) };
    }

    @Override
    public final Object deserialize(final Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        final Ra.j0_2 descriptor = DescriptionSerializer.descriptor;
        final Qa.a composite = decoder.c(descriptor);
        boolean running = true;
        int seen = 0;
        Object longText = null;
        Object shortText = null;
        while (running) {
            final int index = composite.p(descriptor);
            switch (index) {
                default: {
                    // Any index other than -1, 0 or 1 ends decoding with an exception carrying
                    // that index.
                    throw new Oa.o_2(index);
                }
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // A repeated index 0 overwrites shortText and sets the same bit again rather
                    // than failing.
                    shortText = composite.t(descriptor, 0, Ra.v0_2.a, shortText);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    longText = composite.t(descriptor, 1, Ra.v0_2.a, longText);
                    seen |= 0x2;
                    break;
                }
            }
        }
        composite.b(descriptor);
        // A field that never arrived leaves its bit clear, so the constructor rejects the result
        // instead of keeping a null.
        return new Description(seen, (String)shortText, (String)longText);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DescriptionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Qa.d_2 encoder, final Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        final Ra.j0_2 descriptor = DescriptionSerializer.descriptor;
        final Qa.b_2 composite = encoder.c(descriptor);
        final Ra.v0_2 stringSerializer = Ra.v0_2.a;
        composite.q(descriptor, 0, stringSerializer, ((Description)value).shortText);
        composite.q(descriptor, 1, stringSerializer, ((Description)value).longText);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
