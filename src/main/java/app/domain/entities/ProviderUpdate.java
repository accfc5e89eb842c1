/*
 * Wraps one non-null MediaItem as a ChannelUpdate. Equality and hash delegate to that item, so two
 * updates for equal items count as the same in sets and maps.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderUpdate implements ChannelUpdate {
    public final MediaItem value;

    public ProviderUpdate(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "value");
        this.value = mediaItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderUpdate)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ProviderUpdate) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // The printed label differs from the class name, so log searches must use this label.
        return "SaveTmdbDetails(value=" + this.value + ")";
    }

    /** The item whose provider details are saved. */
    public final MediaItem getItem() {
        return this.value;
    }
}
