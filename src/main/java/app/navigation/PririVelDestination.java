/*
 * Navigation target that pairs a Channel with an Epg entry. Both are required, and equality needs
 * both to match.
 */
package app.navigation;

import app.domain.entities.Channel;
import app.domain.entities.Epg;
import kotlin.jvm.internal.Intrinsics;

public final class PririVelDestination implements Destination {

    public final Channel channel;

    public final Epg epg;

    public PririVelDestination(Channel channel, Epg epg) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Both values are hashed directly in hashCode, so the constructor rejects nulls for each.
        Intrinsics.checkNotNullParameter(epg, "epg");
        this.channel = channel;
        this.epg = epg;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PririVelDestination)) return false;
        PririVelDestination pririVelDestination = (PririVelDestination) other;
        if (!Intrinsics.areEqual(this.channel, pririVelDestination.channel)) return false;
        if (!Intrinsics.areEqual(this.epg, pririVelDestination.epg)) return false;
        return true;
    }

    public final int hashCode() {
        // Channel goes first with factor 31: with channel hash 4 and epg hash 9, the result is 4 *
        // 31 + 9 = 133.
        return this.epg.hashCode() + (this.channel.hashCode() * 31);
    }

    public final String toString() {
        return "PririVel(channel=" + this.channel + ", epg=" + this.epg + ")";
    }
}
