/*
 * Carries a list of channels for a SyncRepository2 replace. Its hash comes from List.hashCode of
 * that list, and its equality compares only the list.
 */
package app.domain.entities;

import java.util.ArrayList;
import java.util.List;

public final class ReplaceChannels implements SyncRepository2 {
    public final List channels;

    /**
     * The list is kept by reference, not copied. Later changes by the caller show through channels
     * and change hashCode.
     */
    public ReplaceChannels(ArrayList list) {
        this.channels = list;
    }

    /** The channels' ids in their new order. */
    public ReplaceChannels(java.util.List list) {
        this.channels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReplaceChannels) && g9.b_2.m(this.channels, ((ReplaceChannels) obj).channels);
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplaceChannels(channels=" + this.channels + ")";
    }
}
