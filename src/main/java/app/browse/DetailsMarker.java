/*
 * Picker option that carries one non-null channel wrapper and throws on construction if given
 * null; two markers are equal when their wrappers are equal, and the hash is the wrapper's own, so
 * it agrees with ChannelWrapper equality.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsMarker implements PickerOption {
    public final ChannelWrapper wrapper;

    public DetailsMarker(ChannelWrapper channelWrapper) {
        Intrinsics.checkNotNullParameter(channelWrapper, "wrapper");
        this.wrapper = channelWrapper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrapper, ((DetailsMarker) obj).wrapper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.wrapper.hashCode();
    }

    public final String toString() {
        return "Details(wrapper=" + this.wrapper + ")";
    }
}
