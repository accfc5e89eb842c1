/*
 * Writes and reads a Movie as two fields, id through IdentifierSerializer at index 0 and name as a
 * string at index 1, in the order the static descriptor fixes. Deserialize gathers whichever
 * fields arrive and tracks them in a bitmask. It leaves the completeness check to the Movie
 * constructor. Serialize always writes both fields.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;
import app.domain.entities.CategoryKey;
import app.domain.entities.IdentifierSerializer;

public final class MovieSerializer implements Ra.F_2 {
    public static final MovieSerializer INSTANCE = new MovieSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.expect.Download.Origin.Movie", INSTANCE, 2);
        serialDescriptor.k("id", false);
        serialDescriptor.k("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{IdentifierSerializer.INSTANCE, v0_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 descriptor = MovieSerializer.descriptor;
        Qa.a composite = decoder.c(descriptor);
        CategoryKey id = null;
        int running = 1;
        String name = null;
        // Bit 1 marks id and bit 2 marks name. Input holding only a name gives seen = 2, which the
        // Movie constructor rejects because 2 & 3 is not 3.
        int seen = 0;
        while (running != 0) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                id = (CategoryKey) composite.g(descriptor, 0, IdentifierSerializer.INSTANCE, id);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or the -1 end marker aborts decoding by throwing
                    // Oa.o_2.
                    throw new Oa.o_2(index);
                }
                name = composite.y(descriptor, 1);
                seen |= 2;
            }
        }
        composite.b(descriptor);
        return new Movie(seen, id, name);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Movie value = (Movie) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 descriptor = MovieSerializer.descriptor;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.k(descriptor, 0, IdentifierSerializer.INSTANCE, value.id);
        composite.A(1, value.name, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
