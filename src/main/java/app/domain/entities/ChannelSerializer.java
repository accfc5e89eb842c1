/*
 * Converts Channel values to and from fourteen fields at indices 0 to 13. Static setup creates the
 * single INSTANCE and a descriptor listing the field names in index order. serialize writes every
 * field under its index. deserialize accepts the fields in any order and sets one bit per field,
 * then passes the mask and the values, in index order, to Channel's mask constructor. The id goes
 * through IdentifierSerializer, and the two list fields take serializers from Channel.serializers
 * slots 1 and 12. Seven fields go through d0 in childSerializers, t when read and q when written.
 */
package app.domain.entities;

import java.util.List;
import Oa.b_2;
import Pa.g_2;
import Qa.a;
import Qa.c_2;
import Qa.d_2;
import Ra.F_2;
import Ra.j0_2;
import Ra.v0_2;

public final class ChannelSerializer implements F_2 {

    public static final ChannelSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        ChannelSerializer channelSerializer = new ChannelSerializer();
        INSTANCE = channelSerializer;
        // The count 14 equals the number of names below. identifier sits at index 0 and
        // oneStreamReplayId at 13, the same indices the switch and serialize use.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.entities.Channel", channelSerializer, 14);
        serialDescriptor.k("identifier", false);
        serialDescriptor.k("categories", false);
        serialDescriptor.k("num", false);
        serialDescriptor.k("addDate", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("replay", false);
        serialDescriptor.k("logo", false);
        serialDescriptor.k("epgId", false);
        serialDescriptor.k("currentEpg", false);
        serialDescriptor.k("visibility", false);
        serialDescriptor.k("favoriteStatus", false);
        serialDescriptor.k("playback", false);
        serialDescriptor.k("extensions", false);
        serialDescriptor.k("oneStreamReplayId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        // Only slots 1 and 12 of Channel.serializers are used, for categories and extensions, here
        // and in both directions.
        b_2[] serializers = Channel.serializers;
        b_2 categoriesSerializer = serializers[1];
        // This one string serializer serves name directly, and, wrapped by g9.b_2.d0, it also
        // serves logo, epgId and oneStreamReplayId.
        v0_2 stringSerializer = v0_2.a;
        b_2 logoSerializer = g9.b_2.d0(stringSerializer);
        b_2 epgIdSerializer = g9.b_2.d0(stringSerializer);
        b_2 epgSerializer = g9.b_2.d0(EpgSerializer.INSTANCE);
        b_2 visibilitySerializer = g9.b_2.d0(VisibilitySerializer.INSTANCE);
        b_2 favoriteStatusSerializer = g9.b_2.d0(FavoriteStatusSerializer.INSTANCE);
        b_2 playbackSerializer = g9.b_2.d0(PlaybackSerializer.INSTANCE);
        b_2 extensionsSerializer = serializers[12];
        // Entries follow index order 0 to 13. The d0-wrapped ones at 6 to 11 and 13 are exactly
        // the fields deserialize reads with input.t and serialize writes with output.q. Moving a
        // field into or out of that group means changing all three places.
        return new b_2[]{IdentifierSerializer.INSTANCE, categoriesSerializer, Ra.M.a, Na.b_2.a, stringSerializer, Ra.y_2.a_2, logoSerializer, epgIdSerializer, epgSerializer, visibilitySerializer, favoriteStatusSerializer, playbackSerializer, extensionsSerializer, g9.b_2.d0(stringSerializer)};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDescriptor = descriptor;
        a input = decoder.c(serialDescriptor);
        b_2[] serializers = Channel.serializers;
        // one bit per field that has been read
        int seen = 0;
        CategoryKey categoryKey = null;
        List categories = null;
        String name = null;
        kotlinx.datetime.Instant addDate = null;
        kotlin.time.Duration replay = null;
        String logo = null;
        String epgId = null;
        Epg epg = null;
        Visibility visibility = null;
        FavoriteStatus favoriteStatus = null;
        Playback playback = null;
        List extensions = null;
        String oneStreamReplayId = null;
        // num is an int, so it starts at 0 rather than null; only bit 4 shows whether it was
        // actually read.
        int num = 0;
        boolean reading = true;
        // Case i sets bit 1 << i, so index 13 sets 8192. A read of all fourteen fields leaves seen
        // at 16383, and one that never meets oneStreamReplayId ends at 16383 - 8192 = 8191.
        while (reading) {
            int index = input.p(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    categoryKey = (CategoryKey) input.g(serialDescriptor, 0, IdentifierSerializer.INSTANCE, categoryKey);
                    seen |= 1;
                    break;
                case 1:
                    categories = (List) input.g(serialDescriptor, 1, serializers[1], categories);
                    seen |= 2;
                    break;
                case 2:
                    num = input.E(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // addDate and replay are read as kotlinx.datetime.Instant and
                    // kotlin.time.Duration through Na.b_2.a and Ra.y_2.a_2, the same serializers
                    // serialize writes them with.
                    addDate = (kotlinx.datetime.Instant) input.g(serialDescriptor, 3, Na.b_2.a, addDate);
                    seen |= 8;
                    break;
                case 4:
                    name = input.y(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    replay = (kotlin.time.Duration) input.g(serialDescriptor, 5, Ra.y_2.a_2, replay);
                    seen |= 32;
                    break;
                case 6:
                    logo = (String) input.t(serialDescriptor, 6, v0_2.a, logo);
                    seen |= 64;
                    break;
                case 7:
                    epgId = (String) input.t(serialDescriptor, 7, v0_2.a, epgId);
                    seen |= 128;
                    break;
                case 8:
                    epg = (Epg) input.t(serialDescriptor, 8, EpgSerializer.INSTANCE, epg);
                    seen |= 256;
                    break;
                case 9:
                    visibility = (Visibility) input.t(serialDescriptor, 9, VisibilitySerializer.INSTANCE, visibility);
                    seen |= 512;
                    break;
                case 10:
                    favoriteStatus = (FavoriteStatus) input.t(serialDescriptor, 10, FavoriteStatusSerializer.INSTANCE, favoriteStatus);
                    seen |= 1024;
                    break;
                case 11:
                    playback = (Playback) input.t(serialDescriptor, 11, PlaybackSerializer.INSTANCE, playback);
                    seen |= 2048;
                    break;
                case 12:
                    extensions = (List) input.g(serialDescriptor, 12, serializers[12], extensions);
                    seen |= 4096;
                    break;
                case 13:
                    oneStreamReplayId = (String) input.t(serialDescriptor, 13, v0_2.a, oneStreamReplayId);
                    seen |= 8192;
                    break;
                default:
                    // Any index outside -1 to 13 throws, ending the read before a Channel is
                    // built.
                    throw new Oa.o_2(index);
            }
        }
        input.b(serialDescriptor);
        // Values follow index order 0 to 13 after the mask. A new field therefore has to be added
        // here, in the descriptor, in childSerializers, in the switch and in serialize together.
        return new Channel(seen, categoryKey, categories, num, addDate, name, replay, logo, epgId, epg, visibility, favoriteStatus, playback, extensions, oneStreamReplayId);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
        Channel channel = (Channel) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(channel, "value");
        j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        // Writing goes field by field in index order, each field under the index the switch reads
        // it back from.
        output.k(serialDescriptor, 0, IdentifierSerializer.INSTANCE, channel.identifier);
        b_2[] serializers = Channel.serializers;
        output.k(serialDescriptor, 1, serializers[1], channel.categories);
        output.h(2, channel.num, serialDescriptor);
        output.k(serialDescriptor, 3, Na.b_2.a, channel.addDate);
        output.A(4, channel.name, serialDescriptor);
        // replay passes through Aa.b_2.box before it is written, while the read side casts the
        // value straight to kotlin.time.Duration.
        output.k(serialDescriptor, 5, Ra.y_2.a_2, Aa.b_2.box(channel.replay));
        v0_2 stringSerializer = v0_2.a;
        output.q(serialDescriptor, 6, stringSerializer, channel.logo);
        output.q(serialDescriptor, 7, stringSerializer, channel.epgId);
        output.q(serialDescriptor, 8, EpgSerializer.INSTANCE, channel.currentEpg);
        output.q(serialDescriptor, 9, VisibilitySerializer.INSTANCE, channel.visibility);
        output.q(serialDescriptor, 10, FavoriteStatusSerializer.INSTANCE, channel.favoriteStatus);
        output.q(serialDescriptor, 11, PlaybackSerializer.INSTANCE, channel.playback);
        output.k(serialDescriptor, 12, serializers[12], channel.extensions);
        output.q(serialDescriptor, 13, stringSerializer, channel.oneStreamReplayId);
        output.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
