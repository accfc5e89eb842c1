/*
 * Live-content group with an id, a name and a channel count. Equality and hashing use only id and
 * name, so two groups that differ only in channelCount are equal and share a hash. The
 * three-argument constructor takes channelCount first. The four-argument one, used by
 * UserGroupSerializer, takes a presence mask first and channelCount last.
 */
package app.domain.entities;

@Oa.i_2
public final class UserGroup implements Group, OtherItem {
    public static final UserGroupCompanion Companion = new UserGroupCompanion();
    public final String id;
    public final String name;
    public final int channelCount;

    public UserGroup(int channelCount, String id, String name) {
        g9.b_2.A(id, "id");
        g9.b_2.A(name, "name");
        this.id = id;
        this.name = name;
        this.channelCount = channelCount;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class clazz = obj.getClass();
            if (UserGroup.class == clazz) {
                UserGroup that = (UserGroup) obj;
                if (!g9.b_2.m(id, that.id)) {
                    return false;
                }
                if (!g9.b_2.m(name, that.name)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final ContentType getType() {
        // Always Live, whatever the group holds.
        return ContentType.Live;
    }

    @Override
    public final int hashCode() {
        int h = id.hashCode() * 31;
        return name.hashCode() + h;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserGroup(id=").append(id).append(", name=").append(name)
                .append(", channelCount=").append(channelCount).append(")").toString();
    }

    public UserGroup(int bitMask, String id, String name, int channelCount) {
        // All three bits must be set; a mask of 3 means channelCount never arrived, so
        // construction ends in a throw.
        if (7 != (bitMask & 7)) {
            g9.b_2.d1(bitMask, 7, UserGroupSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.channelCount = channelCount;
    }
}
