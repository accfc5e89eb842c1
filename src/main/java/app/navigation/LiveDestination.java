/*
 * Navigation target for live viewing of one ChannelWrapper, stored as given. Equality and hashing
 * depend only on that wrapper.
 */
package app.navigation;

import app.browse.ChannelWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDestination implements Destination {

    public final ChannelWrapper wrapper;

    public LiveDestination(ChannelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveDestination)) {
            return false;
        }
        // Null-aware comparison, so two live targets with null wrappers are equal; that agrees
        // with hashCode returning 0 for both.
        return Intrinsics.areEqual(wrapper, ((LiveDestination) obj).wrapper);
    }

    public int hashCode() {
        ChannelWrapper channelWrapper = wrapper;
        if (channelWrapper == null) {
            return 0;
        }
        return channelWrapper.hashCode();
    }

    public String toString() {
        return "Live(wrapper=" + wrapper + ")";
    }
}
