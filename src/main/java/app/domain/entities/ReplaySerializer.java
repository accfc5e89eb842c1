/*
 * Converts Replay to and from a three-element structure of epg, channel and begin, delegating the
 * first two to EpgSerializer and ChannelSerializer. begin is registered as optional. Decoding may
 * therefore finish without it, so the presence mask handed to Replay lacks bit 4, and encoding may
 * leave it out.
 */
package app.domain.entities;

public final class ReplaySerializer implements Ra.F_2 {
    public static final ReplaySerializer INSTANCE = new ReplaySerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 descriptor2 = new Ra.j0_2("Replay", INSTANCE, 3);
        descriptor2.k("epg", false);
        descriptor2.k("channel", false);
        // The true flag here marks begin as optional, unlike epg and channel.
        descriptor2.k("begin", true);
        descriptor = descriptor2;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{EpgSerializer.INSTANCE, ChannelSerializer.INSTANCE, Ra.y_2.a_2};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        Ra.j0_2 descriptor2 = descriptor;
        Qa.a beginStructure = decoder.c(descriptor2);
        boolean decoding = true;
        // Bits 1, 2 and 4 mark epg, channel and begin; a stream without begin yields 3.
        int seen0 = 0;
        Epg epg = null;
        Channel channel = null;
        kotlin.time.Duration begin = null;

        while (decoding) {
            int decodeElementIndex = beginStructure.p(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    epg = (Epg) beginStructure.g(descriptor2, 0, EpgSerializer.INSTANCE, epg);
                    seen0 |= 1;
                    break;
                case 1:
                    channel = (Channel) beginStructure.g(descriptor2, 1, ChannelSerializer.INSTANCE, channel);
                    seen0 |= 2;
                    break;
                case 2:
                    begin = (kotlin.time.Duration) beginStructure.g(descriptor2, 2, Ra.y_2.a_2, begin);
                    seen0 |= 4;
                    break;
                default:
                    throw new Oa.o_2(decodeElementIndex);
            }
        }

        beginStructure.b(descriptor2);
        Replay replay = new Replay(seen0, epg, channel, begin);
        return replay;
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object o) {
        Replay value = (Replay) o;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.b_2 output = encoder.c(descriptor2);
        output.k(descriptor2, 0, EpgSerializer.INSTANCE, value.epg);
        output.k(descriptor2, 1, ChannelSerializer.INSTANCE, value.channel);
        // When this flag is true, begin is written even when zero. Otherwise a begin of 0 is
        // skipped, so the output holds only epg and channel.
        boolean encodeDefaults = output.t(descriptor2);
        // begin is a long on Replay and is wrapped with Aa.b_2.box before writing, because the
        // element is read back as a Duration.
        long begin = value.begin;
        // "begin" is optional and only written when it differs from zero
        if (encodeDefaults || !Aa.b_2.f(begin, 0L)) {
            output.k(descriptor2, 2, Ra.y_2.a_2, Aa.b_2.box(begin));
        }

        output.b(descriptor2);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
