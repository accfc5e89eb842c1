/*
 * Long-valued PlaylistValue identified only by intValue; XtreamIdSerializer reads and writes it as
 * one required long element and builds it through the seen-mask constructor.
 */
package app.domain.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CategoryId extends PlaylistValue {
    public static final XtreamIdCompanion Companion = new XtreamIdCompanion();
    public final long intValue;

    public CategoryId(int seen, long intValue) {
        // Bit 0 of seen marks intValue as read; when it is clear the helper throws, so a decoded
        // id cannot silently keep 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, XtreamIdSerializer.descriptor);
            throw null;
        }
        this.intValue = intValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CategoryId) && this.intValue == ((CategoryId) obj).intValue;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low ones: intValue -1 gives 0xFFFFFFFF00000000, which
        // truncates to hash 0.
        long value = this.intValue;
        return (int) (value ^ (value >>> 32));
    }

    public CategoryId(long intValue) {
        this.intValue = intValue;
    }
}
