/*
 * Converts Favorites values to and from two fields, contentType at index 0 and count at index 1.
 * deserialize reads them in any order and hands a bit mask to the Favorites mask constructor.
 * serialize always writes the type, but writes count only when it is nonzero or output.t returns
 * true, so the encoded form can leave out a zero count.
 */
package app.domain.entities;

import Oa.b_2;
import Pa.g_2;
import Qa.a;
import Qa.c_2;
import Qa.d_2;
import Ra.F_2;
import Ra.j0_2;

public final class FavoritesSerializer implements F_2 {

    public static final FavoritesSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        FavoritesSerializer favoritesSerializer = new FavoritesSerializer();
        INSTANCE = favoritesSerializer;
        // Only count is given true here, and it is the one field that Favorites can default.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.entities.SystemGroup.Favorites", favoritesSerializer, 2);
        serialDescriptor.k("contentType", false);
        serialDescriptor.k("count", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        // Slot 0 of Favorites.typeSerializers serves the type. count uses Ra.T_2.a and is read
        // back as a long with input.o.
        return new b_2[]{Favorites.typeSerializers[0], Ra.T_2.a};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDescriptor = descriptor;
        a input = decoder.c(serialDescriptor);
        b_2[] serializers = Favorites.typeSerializers;
        ContentType contentType = null;
        boolean reading = true;
        // one bit per field that has been read
        int seen = 0;
        long count = 0;
        while (reading) {
            int index = input.p(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentType = (ContentType) input.g(serialDescriptor, 0, serializers[0], contentType);
                seen |= 1;
            } else if (index != 1) {
                throw new Oa.o_2(index);
            } else {
                count = input.o(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.b(serialDescriptor);
        // If contentType never arrived, seen lacks bit 1 and the Favorites constructor does not
        // complete.
        return new Favorites(seen, contentType, count);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        Favorites favorites = (Favorites) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(favorites, "value");
        j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        output.k(serialDescriptor, 0, Favorites.typeSerializers[0], favorites.getType());
        // count is written only when forced or when it differs from its default
        if (output.t(serialDescriptor) || favorites.getCount() != 0) {
            // Leaving out a zero count loses nothing: on reading, bit 2 stays clear and the
            // constructor restores 0.
            output.r(serialDescriptor, 1, favorites.getCount());
        }
        output.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
