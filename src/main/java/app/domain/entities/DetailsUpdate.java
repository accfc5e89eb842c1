/*
 * Wraps one MediaItem as a ChangeType value whose hash comes from that item alone and whose
 * equality compares only that item.
 */
package app.domain.entities;

public final class DetailsUpdate implements ChangeType {
    public final MediaItem value;

    public DetailsUpdate(MediaItem mediaItem) {
        g9.b_2.A(mediaItem, "value");
        this.value = mediaItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsUpdate)) {
            return false;
        }
        return g9.b_2.m(this.value, ((DetailsUpdate) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the label SaveProviderDetails, not the class name, so log output shows
        // that label.
        StringBuilder sb = new StringBuilder("SaveProviderDetails(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }

    /** The item whose details are saved. */
    public final MediaItem getItem() {
        return this.value;
    }
}
