/*
 * Immutable pairing of a channel with the group it is listed under; both must be non-null, and two
 * wrappers are equal only when both group and channel are equal.
 */
package app.browse;

import app.domain.entities.Channel;
import app.domain.entities.Group;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelWrapper {
    public final Channel channel;
    public final Group group;

    public ChannelWrapper(Group group, Channel channel) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.group = group;
        this.channel = channel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelWrapper)) {
            return false;
        }
        ChannelWrapper channelWrapper = (ChannelWrapper) obj;
        if (!Intrinsics.areEqual(this.group, channelWrapper.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, channelWrapper.channel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier pattern with group first, matching equals; for example,
        // group hash 2 and channel hash 5 give 2*31+5 = 67.
        return this.channel.hashCode() + (this.group.hashCode() * 31);
    }

    public final String toString() {
        return "ChannelWrapper(group=" + this.group + ", channel=" + this.channel + ")";
    }
}
