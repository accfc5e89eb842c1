/*
 * Reads and writes ItemInGroup objects against a four-element descriptor: id, playlist, date and
 * isRemoved at indexes 0 to 3. Deserialize collects the fields in whatever order they come,
 * records each one in a bit mask and builds the object. Serialize hands the writing to
 * ItemInGroup.write$Self$domain_release.
 */
package app.cloud.sync;

import Ra.T_2;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class ItemInGroupSerializer implements Ra.F_2 {
    public static final ItemInGroupSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        ItemInGroupSerializer itemInGroupSerializer = new ItemInGroupSerializer();
        INSTANCE = itemInGroupSerializer;
        j0_2 desc = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.ItemInGroup", itemInGroupSerializer, 4);
        desc.k("id", false);
        desc.k("playlist", false);
        desc.k("date", false);
        desc.k("isRemoved", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // The order follows the descriptor: T_2.a for the long id, v0_2.a for playlist, Na.b_2.a
        // for date and Ra.g_2.a for isRemoved.
        return new Oa.b_2[]{T_2.a, v0_2.a, Na.b_2.a, Ra.g_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        int mask = 0;
        boolean isRemoved = false;
        int reading = 1;
        // Fields that are never read keep these starting values: id 0, playlist and date null,
        // isRemoved false.
        long id = 0;
        String playlist = null;
        kotlinx.datetime.Instant date = null;
        while (reading != 0) {
            int index = input.p(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = input.o(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                playlist = input.y(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                date = (kotlinx.datetime.Instant) input.g(desc, 2, Na.b_2.a, date);
                mask |= 4;
            } else {
                // Reaching this branch means index is not -1, 0, 1 or 2, so only 3 is accepted;
                // anything else, such as 4, throws Oa.o_2.
                if (index != 3) {
                    throw new Oa.o_2(index);
                }
                isRemoved = input.j(desc, 3);
                mask |= 8;
            }
        }
        input.b(desc);
        // With all four elements present the mask is 1 + 2 + 4 + 8 = 15.
        return new ItemInGroup(mask, id, playlist, date, isRemoved, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        ItemInGroup value = (ItemInGroup) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        ItemInGroup.write$Self$domain_release(value, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
