/*
 * Converts UserStatus values to and from an authorization enum and a purchases list, taking both
 * field serializers from UserStatus.serializers. deserialize fills the two fields in any order
 * under a two-bit mask, and UserStatus's constructor turns away a payload lacking either.
 * serialize writes both fields directly in index order.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;

import java.util.List;

public final class UserStatusSerializer implements Ra.F_2 {
    public static final UserStatusSerializer INSTANCE = new UserStatusSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.PremiumEntities.UserStatus", INSTANCE, 2);
        pluginDescriptor.k("authorization", false);
        pluginDescriptor.k("purchases", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Each call returns a new array holding the same two entries as UserStatus.serializers.
        Oa.b_2[] serializers = UserStatus.serializers;
        return new Oa.b_2[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        Oa.b_2[] serializers = UserStatus.serializers;
        AuthorizationStatus authorization = null;
        int reading = 1;
        List purchases = null;
        // seen reaches 3 only when both fields were read.
        int seen = 0;
        while (reading != 0) {
            int index = composite.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index outside -1..1 throws Oa.o_2.
                        throw new Oa.o_2(index);
                    }
                    purchases = (List) composite.g(desc, 1, serializers[1], purchases);
                    seen |= 2;
                    continue;
                }
                authorization = (AuthorizationStatus) composite.g(desc, 0, serializers[0], authorization);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.b(desc);
        // An authorization-only payload leaves seen at 1, so the constructor's (seen & 3) check
        // fails.
        return new UserStatus(seen, authorization, purchases);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        UserStatus status = (UserStatus) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(status, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        Oa.b_2[] serializers = UserStatus.serializers;
        // Writes use the same array entries as deserialize, index 0 then 1, in descriptor order.
        output.k(desc, 0, serializers[0], status.authorization);
        output.k(desc, 1, serializers[1], status.purchases);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
