/*
 * WrapperHolder naming a programme to replay: a non-null channel wrapper, a non-null programme
 * entry and a begin value held as a raw long. Equality needs all three to match, and hashCode
 * mixes the same three, so it stays consistent with equals.
 */
package app.browse;

import app.domain.entities.Epg;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayMarker implements WrapperHolder {
    public final long begin;
    public final Epg epg;
    public final ChannelWrapper wrapper;

    public ReplayMarker(ChannelWrapper channelWrapper, Epg epg, long j) {
        Intrinsics.checkNotNullParameter(channelWrapper, "wrapper");
        Intrinsics.checkNotNullParameter(epg, "epg");
        this.wrapper = channelWrapper;
        this.epg = epg;
        this.begin = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayMarker)) {
            return false;
        }
        ReplayMarker replayMarker = (ReplayMarker) obj;
        if (!Intrinsics.areEqual(this.wrapper, replayMarker.wrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epg, replayMarker.epg)) {
            return false;
        }
        // begin is compared by Aa.b_2.f, not by ==, and the same class supplies its hash and its
        // text below.
        if (!Aa.b_2.f(this.begin, replayMarker.begin)) {
            return false;
        }
        return true;
    }

    public final long getBegin() {
        return this.begin;
    }

    public final Epg getEpg() {
        return this.epg;
    }

    @Override
    public final ChannelWrapper getWrapper() {
        return this.wrapper;
    }

    public final int hashCode() {
        // This is the same 31-multiplier chain as in ChannelWrapper: with wrapper hash 1, epg hash
        // 2 and begin hash 3, it gives (1*31+2)*31+3 = 1026.
        return Aa.b_2.l(this.begin) + ((this.epg.hashCode() + (this.wrapper.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String s = Aa.b_2.s(this.begin);
        return "Replay(wrapper=" + this.wrapper + ", epg=" + this.epg + ", begin=" + s + ")";
    }
}
