/*
 * Converts User values to and from eight fields: the String uid followed by seven lists for
 * devices, playlists, deleted and disabled playlists, favorites, pending entries and groups. Apart
 * from uid, each field's serializer comes from User.$childSerializers at the same index, so that
 * table, the descriptor order and the switch below must stay aligned. deserialize gathers fields
 * by index into locals, records them in an eight-bit mask and builds the User through its
 * mask-taking constructor. serialize hands the whole object to User.write$Self$domain_release.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

import java.util.List;

public final class UserSerializer implements Ra.F_2 {
    public static final UserSerializer INSTANCE = new UserSerializer();
    public static final j0_2 descriptor;

    static {
        // The count 8 matches the names added next; their order puts uid at index 0 and groups at
        // 7.
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.User", INSTANCE, 8);
        pluginDescriptor.k("uid", false);
        pluginDescriptor.k("devices", false);
        pluginDescriptor.k("playlists", false);
        pluginDescriptor.k("deletedPlaylists", false);
        pluginDescriptor.k("disabledPlaylists", false);
        pluginDescriptor.k("favorites", false);
        pluginDescriptor.k("pending", false);
        pluginDescriptor.k("groups", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Slot 0 of User's table is not read; v0_2.a stands at 0 for uid, which deserialize reads
        // with y, and slots 1 to 7 are copied as they are.
        Oa.b_2[] serializers = User.$childSerializers;
        Oa.b_2 devicesSerial = serializers[1];
        Oa.b_2 playlistsSerial = serializers[2];
        Oa.b_2 deletedSerial = serializers[3];
        Oa.b_2 disabledSerial = serializers[4];
        Oa.b_2 favoritesSerial = serializers[5];
        Oa.b_2 pendingSerial = serializers[6];
        Oa.b_2 groupsSerial = serializers[7];
        return new Oa.b_2[]{v0_2.a, devicesSerial, playlistsSerial, deletedSerial, disabledSerial, favoritesSerial, pendingSerial, groupsSerial};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        Oa.b_2[] serializers = User.$childSerializers;
        String uid = null;
        List devices = null;
        List playlists = null;
        List deletedPlaylists = null;
        List disabledPlaylists = null;
        List favorites = null;
        List pending = null;
        List groups = null;
        // Bit n marks field n as read: all eight give 0xFF (255), while a payload with only uid
        // and devices gives 3.
        int seen = 0;
        int reading = 1;
        while (reading != 0) {
            int index = composite.p(desc);
            // -1 ends the loop, 0 to 7 read one field each, and any other index throws Oa.o_2 with
            // that index.
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    uid = composite.y(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Each list read passes the current local as the last argument, so a repeated
                    // index hands the list read before back to composite.g.
                    devices = (List) composite.g(desc, 1, serializers[1], devices);
                    seen |= 2;
                    continue;
                case 2:
                    playlists = (List) composite.g(desc, 2, serializers[2], playlists);
                    seen |= 4;
                    continue;
                case 3:
                    deletedPlaylists = (List) composite.g(desc, 3, serializers[3], deletedPlaylists);
                    seen |= 8;
                    continue;
                case 4:
                    disabledPlaylists = (List) composite.g(desc, 4, serializers[4], disabledPlaylists);
                    seen |= 0x10;
                    continue;
                case 5:
                    favorites = (List) composite.g(desc, 5, serializers[5], favorites);
                    seen |= 0x20;
                    continue;
                case 6:
                    pending = (List) composite.g(desc, 6, serializers[6], pending);
                    seen |= 0x40;
                    continue;
                case 7:
                    groups = (List) composite.g(desc, 7, serializers[7], groups);
                    seen |= 0x80;
                    continue;
                default:
                    throw new Oa.o_2(index);
            }
        }
        // Runs once, after -1 ends the loop and before the User is built.
        composite.b(desc);
        // Unread lists are passed as null with their bit clear; the trailing null fills User's
        // last constructor parameter.
        return new User(seen, uid, devices, playlists, deletedPlaylists, disabledPlaylists, favorites, pending, groups, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        // A non-User value fails this cast with ClassCastException before encoder.c is called.
        User user = (User) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(user, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        User.write$Self$domain_release(user, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
