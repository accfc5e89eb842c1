/*
 * Serializable system group holding a required ContentType and an optional count that defaults to
 * 0. LatestGroupSerializer builds instances through the seen-mask constructor. Code that creates
 * groups itself uses the direct constructors, and the one-argument form fixes count at 0. equals
 * and hashCode use both properties, and the static childSerializers array is read by the
 * serializer for element 0.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LatestGroup implements SystemGroup, BasicItem {
    public static final LatestGroupCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final long count;
    public final ContentType type;

    static {
        LatestGroupCompanion companion = new LatestGroupCompanion();
        Companion = companion;
        // Index 0 serializes contentType. Index 1 is null because count is a primitive long that
        // the serializer writes and reads directly.
        childSerializers = new KSerializer[]{ContentType.Companion.serializer(), null};
    }

    public LatestGroup(int seen, ContentType contentType, long count) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LatestGroupSerializer.descriptor);
            throw null;
        }
        this.type = contentType;
        // A clear bit 1 means count was absent from the input, so it takes its default. With seen
        // = 1, count is 0 whatever the argument; seen = 3 keeps the argument; seen = 2 never gets
        // here because of the check above.
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public final long getCount() {
        return this.count;
    }

    @Override
    public final ContentType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestGroup)) {
            return false;
        }
        LatestGroup latestGroup = (LatestGroup) obj;
        return this.type == latestGroup.type && this.count == latestGroup.count;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        long count = this.count;
        // Counts 1 and 4294967296 both fold to 1 here, so they hash alike while equals still tells
        // them apart.
        return hashCode + ((int) (count ^ (count >>> 32)));
    }

    @Override
    public final String toString() {
        return "Latest(type=" + this.type + ", count=" + this.count + ")";
    }

    public LatestGroup(ContentType contentType, long count) {
        Intrinsics.checkNotNullParameter(contentType, "type");
        this.type = contentType;
        this.count = count;
    }

    public LatestGroup(ContentType contentType) {
        this(contentType, 0L);
    }
}
