/*
 * Reads and writes ContentGroup objects against a seven-element descriptor built once in the
 * static block. The element order there (id, name, type, creationDate, lastModificationDate,
 * items, isDeleted) fixes indexes 0 to 6, and childSerializers, the switch in deserialize and the
 * mask bits all follow it. Writing is handed to ContentGroup.write$Self$domain_release. Reading
 * gathers the values here and passes them, with the mask, to a ContentGroup constructor.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

import java.util.List;

public final class GroupSerializer implements Ra.F_2 {
    public static final GroupSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        // INSTANCE is created first because the descriptor constructor below takes this very
        // serializer as an argument.
        GroupSerializer groupSerializer = new GroupSerializer();
        INSTANCE = groupSerializer;
        // The 7 matches the seven names added below, and each name's position becomes the index
        // that deserialize switches on.
        j0_2 desc = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.Group", groupSerializer, 7);
        desc.k("id", false);
        desc.k("name", false);
        desc.k("type", false);
        desc.k("creationDate", false);
        desc.k("lastModificationDate", false);
        desc.k("items", false);
        desc.k("isDeleted", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Entries 2 and 5 come from ContentGroup's own table, the same entries deserialize uses
        // for type and items, so the two stay in step.
        Oa.b_2[] serializers = ContentGroup.$childSerializers;
        return new Oa.b_2[]{v0_2.a, v0_2.a, serializers[2], Na.b_2.a, Na.b_2.a, serializers[5], Ra.g_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        Oa.b_2[] serializers = ContentGroup.$childSerializers;
        // Bit n of mask is set when element n is read; for example, reading only id, name and
        // isDeleted gives 1 + 2 + 64 = 67.
        int mask = 0;
        boolean isDeleted = false;
        int reading = 1;
        String id = null;
        String name = null;
        ContentType type = null;
        kotlinx.datetime.Instant creationDate = null;
        kotlinx.datetime.Instant lastModificationDate = null;
        List items = null;
        // Elements may arrive in any order. A repeated index overwrites the earlier value and sets
        // a bit that is already set. Any index outside -1..6 throws Oa.o_2.
        while (reading != 0) {
            int index = input.p(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = input.y(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = input.y(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    type = (ContentType) input.g(desc, 2, serializers[2], type);
                    mask |= 4;
                    break;
                case 3:
                    creationDate = (kotlinx.datetime.Instant) input.g(desc, 3, Na.b_2.a, creationDate);
                    mask |= 8;
                    break;
                case 4:
                    lastModificationDate = (kotlinx.datetime.Instant) input.g(desc, 4, Na.b_2.a, lastModificationDate);
                    mask |= 16;
                    break;
                case 5:
                    items = (List) input.g(desc, 5, serializers[5], items);
                    mask |= 32;
                    break;
                case 6:
                    isDeleted = input.j(desc, 6);
                    mask |= 64;
                    break;
                default:
                    throw new Oa.o_2(index);
            }
        }
        input.b(desc);
        // Every local goes to the constructor together with the mask, including null or false for
        // elements that were never read.
        return new ContentGroup(mask, id, name, type, creationDate, lastModificationDate, items, isDeleted, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        ContentGroup value = (ContentGroup) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        ContentGroup.write$Self$domain_release(value, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
