/*
 * Reads and writes UnknownVideoFormat as one string element named value at index 0. deserialize
 * loops until composite.p returns -1, reading value with composite.y and setting seen to 1. It
 * leaves the presence check to the UnknownVideoFormat constructor, and serialize writes value with
 * composite.A.
 */
package app.domain.entities;

public final class UnknownVideoFormatSerializer implements Ra.F_2 {

    public static final UnknownVideoFormatSerializer INSTANCE = new UnknownVideoFormatSerializer();

    public static final Ra.j0_2 DESCRIPTOR;

    static {
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.entities.VideoFormat.Unknown", INSTANCE, 1);
        descriptor.k("value", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        boolean running = true;
        int seen = 0;
        String value = null;
        while (running) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Index 0 is the only element; any other throws Oa.o_2.
                if (index != 0) {
                    throw new Oa.o_2(index);
                }
                value = composite.y(descriptor, 0);
                seen = 1;
            }
        }
        composite.b(descriptor);
        // If value never arrived, seen is still 0 and the constructor rejects it.
        return new UnknownVideoFormat(seen, value);
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Holds a single Ra.v0_2.a entry, the same string serializer EpgSourceSerializer uses for
        // id and name.
        return new Oa.b_2[]{Ra.v0_2.a};
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        UnknownVideoFormat unknownVideoFormat = (UnknownVideoFormat) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(unknownVideoFormat, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.A(0, unknownVideoFormat.value, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
