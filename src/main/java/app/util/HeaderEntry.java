/*
 * Read-only map entry for the header at one index of the owner's raw headers. The key is the name
 * at that index as a String, and the value is that header's text passed through x5.j_2.M. setValue
 * always throws.
 */
package app.util;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class HeaderEntry implements Map.Entry, KMappedMarker {
    public final HeadersImpl owner;
    public final int index;


    @Override
    public final Object getKey() {
        return owner.raw.nameAt(index).toString();
    }

    @Override
    public final Object getValue() {
        return x5.j_2.M(owner.raw.valueAt(index).toString());
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    public HeaderEntry(HeadersImpl owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
