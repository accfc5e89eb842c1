/*
 * Converts CategoryKey values to and from two fields: playlistId, a string at index 0, and value,
 * a PlaylistValue at index 1 handled by CategoryKey.serializers slot 1. CategorySerializer and
 * ChannelSerializer both pass their id fields to INSTANCE. deserialize takes the fields in any
 * order and hands a two-bit mask to the CategoryKey mask constructor. serialize writes both fields
 * in index order.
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

public final class IdentifierSerializer implements F_2 {
    public static final IdentifierSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        IdentifierSerializer identifierSerializer = new IdentifierSerializer();
        INSTANCE = identifierSerializer;
        // The two names, given in index order, match the indices in deserialize and serialize;
        // both are given false.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.entities.Identifier", identifierSerializer, 2);
        serialDescriptor.k("playlistId", false);
        serialDescriptor.k("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        // The plain string serializer covers playlistId. value uses the serializer from slot 1 of
        // CategoryKey.serializers, the same one both directions below use.
        return new b_2[]{v0_2.a, CategoryKey.serializers[1]};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDescriptor = descriptor;
        a input = decoder.c(serialDescriptor);
        b_2[] serializers = CategoryKey.serializers;
        PlaylistValue playlistValue = null;
        boolean reading = true;
        // one bit per field that has been read
        int seen = 0;
        String playlistId = null;
        while (reading) {
            int index = input.p(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                playlistId = input.y(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 throws.
                throw new Oa.o_2(index);
            } else {
                playlistValue = (PlaylistValue) input.g(serialDescriptor, 1, serializers[1], playlistValue);
                seen |= 2;
            }
        }
        input.b(serialDescriptor);
        // Example: when both fields arrive, seen is 1 | 2 = 3. If value never arrives, seen stays
        // 1 and playlistValue stays null.
        return new CategoryKey(seen, playlistId, playlistValue);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        CategoryKey identifier = (CategoryKey) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(identifier, "value");
        j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        output.A(0, identifier.playlistId, serialDescriptor);
        output.k(serialDescriptor, 1, CategoryKey.serializers[1], identifier.value);
        output.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
