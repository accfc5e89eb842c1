/*
 * WrapperHolder for one non-null channel wrapper, which getWrapper hands back. Two markers are
 * equal when their wrappers are, and the hash is the wrapper's own. A LiveMarker never equals a
 * ReplayMarker, even when both hold the same wrapper.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;

public final class LiveMarker implements WrapperHolder {
    public final ChannelWrapper wrapper;

    public LiveMarker(ChannelWrapper channelWrapper) {
        Intrinsics.checkNotNullParameter(channelWrapper, "wrapper");
        this.wrapper = channelWrapper;
    }

    @Override
    public final ChannelWrapper getWrapper() {
        return this.wrapper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrapper, ((LiveMarker) obj).wrapper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.wrapper.hashCode();
    }

    public final String toString() {
        return "Live(wrapper=" + this.wrapper + ")";
    }
}
