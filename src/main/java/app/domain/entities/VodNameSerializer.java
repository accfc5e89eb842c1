/*
 * Converts ItemKey values to and from two fields, providerName at index 0 and cleanName at index
 * 1. deserialize collects them in any order, one bit each, and hands the mask to the ItemKey mask
 * constructor, which needs both bits. serialize writes both fields in index order.
 */
package app.domain.entities;

import Oa.b_2;
import Pa.g_2;
import Qa.a;
import Qa.c_2;
import Qa.d_2;
import Ra.F_2;
import Ra.j0_2;
import Ra.v0_2;

public final class VodNameSerializer implements F_2 {

    public static final VodNameSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        VodNameSerializer vodNameSerializer = new VodNameSerializer();
        INSTANCE = vodNameSerializer;
        // The two names, given in index order, match the indices used in deserialize and
        // serialize.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.entities.VodName", vodNameSerializer, 2);
        serialDescriptor.k("providerName", false);
        serialDescriptor.k("cleanName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        v0_2 stringSerializer = v0_2.a;
        // cleanName's entry is the string serializer wrapped by g9.b_2.d0, matching the input.t
        // read and output.q write used for it. providerName uses the plain string serializer.
        return new b_2[]{stringSerializer, g9.b_2.d0(stringSerializer)};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDescriptor = descriptor;
        a input = decoder.c(serialDescriptor);
        String providerName = null;
        boolean reading = true;
        // one bit per field that has been read
        int seen = 0;
        String cleanName = null;
        while (reading) {
            int index = input.p(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                providerName = input.y(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new Oa.o_2(index);
            } else {
                cleanName = (String) input.t(serialDescriptor, 1, v0_2.a, cleanName);
                seen |= 2;
            }
        }
        input.b(serialDescriptor);
        // Example: input with only providerName leaves seen at 1, and 1 & 3 is not 3, so no
        // ItemKey is built.
        return new ItemKey(seen, providerName, cleanName);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        ItemKey vodName = (ItemKey) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(vodName, "value");
        j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        output.A(0, vodName.providerName, serialDescriptor);
        // cleanName goes through output.q, the same path ChannelSerializer uses for its d0-wrapped
        // strings.
        output.q(serialDescriptor, 1, v0_2.a, vodName.cleanName);
        output.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
