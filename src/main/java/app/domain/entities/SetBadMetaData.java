/*
 * Stateless ChannelUpdate: every instance compares equal, hashes to one constant and prints the
 * same, so the shared INSTANCE can stand in for any of them.
 */
package app.domain.entities;

public final class SetBadMetaData implements ChannelUpdate {
    public static final SetBadMetaData INSTANCE = new SetBadMetaData();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetBadMetaData;
    }

    public final int hashCode() {
        return -772543844;
    }

    public final String toString() {
        return "SetBadMetaData";
    }
}
