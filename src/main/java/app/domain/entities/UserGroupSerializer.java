/*
 * Encodes and decodes UserGroup as a three-field structure: id at index 0, name at 1 and
 * channelCount at 2. childSerializers gives slots 0 and 1 the same Ra.v0_2.a entry and slot 2
 * Ra.M.a. These match the input.y and input.E reads and the output.A and output.h writes. Decoding
 * accepts fields in any order and hands the collected mask to the UserGroup constructor, which
 * rejects missing fields.
 */
package app.domain.entities;

public final class UserGroupSerializer implements Ra.F_2 {
    public static final UserGroupSerializer INSTANCE = new UserGroupSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 desc = new Ra.j0_2("fr.selleren.domain.entities.UserGroup", INSTANCE, 3);
        desc.k("id", false);
        desc.k("name", false);
        desc.k("channelCount", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Oa.b_2[] serializers = new Oa.b_2[3];
        serializers[1] = serializers[0] = Ra.v0_2.a;
        serializers[2] = Ra.M.a;
        return serializers;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        String id = null;
        int notDone = 1;
        int bitMask = 0;
        int channelCount = 0;
        String name = null;
        // Bits 1, 2 and 4 mark id, name and channelCount. Index -1 ends the loop, and any index
        // above 2 throws Oa.o_2.
        while (notDone != 0) {
            int index = input.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new Oa.o_2(index);
                        }
                        channelCount = input.E(desc, 2);
                        bitMask |= 4;
                        continue;
                    }
                    name = input.y(desc, 1);
                    bitMask |= 2;
                    continue;
                }
                id = input.y(desc, 0);
                bitMask |= 1;
                continue;
            }
            notDone = 0;
        }
        input.b(desc);
        return new UserGroup(bitMask, id, name, channelCount);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        UserGroup value = (UserGroup) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        Ra.j0_2 desc = descriptor;
        // Writes the fields in descriptor order between encoder.c and output.b; all three are
        // written every time.
        Qa.b_2 output = encoder.c(desc);
        output.A(0, value.id, desc);
        output.A(1, value.name, desc);
        output.h(2, value.channelCount, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
