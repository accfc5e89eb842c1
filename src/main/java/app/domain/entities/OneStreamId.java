/*
 * String-valued PlaylistValue identified by stringValue: equals and hashCode both use only that
 * value. OneStreamIdSerializer builds instances through the seen-mask constructor, while other
 * code uses the one-argument constructor, which rejects null.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OneStreamId extends PlaylistValue {
    public static final OneStreamIdCompanion Companion = new OneStreamIdCompanion();
    public final String stringValue;

    public OneStreamId(int seen, String string) {
        // Bit 0 of seen marks stringValue as read; when it is clear the helper throws, so a
        // decoded id cannot be left without its value.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OneStreamIdSerializer.descriptor);
            throw null;
        }
        this.stringValue = string;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OneStreamId) && Intrinsics.areEqual(this.stringValue, ((OneStreamId) obj).stringValue);
    }

    public final int hashCode() {
        // Relies on stringValue being non-null, which the one-argument constructor enforces.
        return this.stringValue.hashCode();
    }

    public OneStreamId(String stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        this.stringValue = stringValue;
    }
}
