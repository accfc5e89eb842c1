/*
 * Immutable SyncRepository2 value that pairs a Group with a List of Channels. Two values are equal
 * only when both the group and the list are equal, and List equality depends on element order.
 */
package app.domain.entities;

import java.util.List;

public final /* data */ class NewGroup implements SyncRepository2 {

    public final Group group;

    public final List<Channel> channels;

    public NewGroup(Group group, List<Channel> channels) {
        this.group = group;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewGroup)) {
            return false;
        }
        final NewGroup other = (NewGroup) obj;
        if (!g9.b_2.m(this.group, other.group)) {
            return false;
        }
        if (!g9.b_2.m(this.channels, other.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is group.hashCode * 31 + channels.hashCode, so both fields must be non-null for
        // hashing to succeed.
        return this.channels.hashCode() + (this.group.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewGroup(group=" + this.group + ", channels=" + this.channels + ")";
    }
}
