/*
 * Wraps a map of tags, and EMPTY wraps an empty map. findTag fetches the entry keyed by
 * TagKey.class and casts it with Class.cast, which yields null for no entry and throws
 * ClassCastException for a non-TagKey value. Equality and hash defer to the map.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyMap;
import tags.TagKey;

import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
    public final Map tags;

    public final Object findTag() {
        return TagKey.class.cast(this.tags.get(TagKey.class));
    }

    public Tags(Map map) {
        this.tags = map;
    }

    public boolean equals(Object object) {

        return this == object || object instanceof Tags && Intrinsics.areEqual((Object)this.tags, (Object)((Tags)object).tags);
    }

    public int hashCode() {
        return this.tags.hashCode();
    }

    public String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
