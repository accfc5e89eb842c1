/*
 * Converts CategoryItem values to and from four fields: id, type, name and isHidden at indices 0
 * to 3. serialize writes all four in order. deserialize takes them in any order, records each in a
 * bit mask and passes the mask to CategoryItem's checking constructor. The id goes through
 * IdentifierSerializer, and the type goes through slot 1 of CategoryItem.fieldSerializers, which
 * both directions share.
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

public final class CategorySerializer implements F_2 {

    public static final CategorySerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        CategorySerializer categorySerializer = new CategorySerializer();
        INSTANCE = categorySerializer;
        // The count 4 equals the number of names below, whose order lines up with indices 0 to 3
        // in deserialize and serialize. Every field is given false, and CategoryItem requires all
        // four bits.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.entities.Category", categorySerializer, 4);
        serialDescriptor.k("id", false);
        serialDescriptor.k("contentType", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("isHidden", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        b_2 serializer = CategoryItem.fieldSerializers[1];
        // Positions follow the descriptor: id, then type from CategoryItem.fieldSerializers slot
        // 1, then name, then isHidden.
        return new b_2[]{IdentifierSerializer.INSTANCE, serializer, v0_2.a, Ra.g_2.a};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDescriptor = descriptor;
        a input = decoder.c(serialDescriptor);
        b_2[] serializers = CategoryItem.fieldSerializers;
        // one bit per field that has been read
        int seen = 0;
        CategoryKey categoryKey = null;
        ContentType contentType = null;
        String name = null;
        boolean hidden = false;
        boolean reading = true;
        // Fields are accepted in any order. Each one fills its local and sets its bit, and -1 ends
        // the loop.
        while (reading) {
            int index = input.p(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                categoryKey = (CategoryKey) input.g(serialDescriptor, 0, IdentifierSerializer.INSTANCE, categoryKey);
                seen |= 1;
            } else if (index == 1) {
                contentType = (ContentType) input.g(serialDescriptor, 1, serializers[1], contentType);
                seen |= 2;
            } else if (index == 2) {
                name = input.y(serialDescriptor, 2);
                seen |= 4;
            } else if (index != 3) {
                // Any index other than -1 to 3 throws before an item is built.
                throw new Oa.o_2(index);
            } else {
                hidden = input.j(serialDescriptor, 3);
                seen |= 8;
            }
        }
        input.b(serialDescriptor);
        // A partial read still reaches this point; the mask constructor is where an incomplete set
        // of bits is refused.
        return new CategoryItem(seen, categoryKey, contentType, name, hidden);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        CategoryItem category = (CategoryItem) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(category, "value");
        j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        // All four fields are written every time, in index order, with no default to skip.
        output.k(serialDescriptor, 0, IdentifierSerializer.INSTANCE, category.id);
        output.k(serialDescriptor, 1, CategoryItem.fieldSerializers[1], category.type);
        output.A(2, category.name, serialDescriptor);
        output.v(serialDescriptor, 3, category.isHidden);
        output.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
