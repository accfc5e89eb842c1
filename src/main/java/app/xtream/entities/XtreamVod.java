/*
 * Holds one XtreamVod record as an immutable value whose ten fields all accept null, among them
 * two Double ratings. The unchecked public constructor suits direct creation, while the
 * constructor taking a seen mask requires all ten keys to have been seen. Equality, hashing and
 * the text form cover every field.
 */
package app.xtream.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class XtreamVod {

    public static final XtreamVodCompanion Companion = new XtreamVodCompanion();
    public final String containerExtension;
    public final Long added;
    public final Long categoryId;
    public final String name;
    public final Double rating;
    public final Double rating5Based;
    public final String streamIcon;
    public final Long streamId;
    public final String streamType;
    public final Long tmdbId;

    // Used by the generated serializer; every bit of the seen mask must be set.
    public XtreamVod(int seen, String name, String streamType, Long streamId, String streamIcon, Double rating, Double rating5Based, Long added, Long categoryId, String containerExtension, Long tmdbId) {
        // 1023 is the low ten bits, one per element; any cleared bit fails the check, e.g. seen =
        // 1022 gives 1022 & 1023 = 1022, which differs from 1023.
        if ((seen & 1023) != 1023) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, XtreamVodSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.tmdbId = tmdbId;
    }

    /**
     * Arguments are stored without checks; any may be null.
     */
    public XtreamVod(String name, String streamType, Long streamId, String streamIcon, Double rating, Double rating5Based, Long added, Long categoryId, String containerExtension, Long tmdbId) {
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.tmdbId = tmdbId;
    }

    @Override
    public final String toString() {
        // Labels use snake_case spellings such as rating_5based, not the Java field names.
        return "XtreamVod(name=" + this.name + ", stream_type=" + this.streamType + ", stream_id=" + this.streamId + ", stream_icon=" + this.streamIcon + ", rating=" + this.rating + ", rating_5based=" + this.rating5Based + ", added=" + this.added + ", category_id=" + this.categoryId + ", container_extension=" + this.containerExtension + ", tmdb_id=" + this.tmdbId + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        // Folds fields in order from name with a factor of 31, nulls adding 0; Double.hashCode
        // depends on the exact bits, so ratings of 0.0 and -0.0 hash differently.
        return (((((((((((((((((result * 31) + (this.streamType == null ? 0 : this.streamType.hashCode())) * 31) + (this.streamId == null ? 0 : this.streamId.hashCode())) * 31) + (this.streamIcon == null ? 0 : this.streamIcon.hashCode())) * 31) + (this.rating == null ? 0 : this.rating.hashCode())) * 31) + (this.rating5Based == null ? 0 : this.rating5Based.hashCode())) * 31) + (this.added == null ? 0 : this.added.hashCode())) * 31) + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31) + (this.containerExtension == null ? 0 : this.containerExtension.hashCode())) * 31) + (this.tmdbId != null ? this.tmdbId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamVod)) {
            return false;
        }
        // Ratings are compared with Double.equals through Intrinsics.areEqual, so NaN equals NaN
        // while 0.0 differs from -0.0, in line with hashCode.
        return Intrinsics.areEqual(this.name, ((XtreamVod) other).name) && Intrinsics.areEqual(this.streamType, ((XtreamVod) other).streamType) && Intrinsics.areEqual(this.streamId, ((XtreamVod) other).streamId) && Intrinsics.areEqual(this.streamIcon, ((XtreamVod) other).streamIcon) && Intrinsics.areEqual(this.rating, ((XtreamVod) other).rating) && Intrinsics.areEqual(this.rating5Based, ((XtreamVod) other).rating5Based) && Intrinsics.areEqual(this.added, ((XtreamVod) other).added) && Intrinsics.areEqual(this.categoryId, ((XtreamVod) other).categoryId) && Intrinsics.areEqual(this.containerExtension, ((XtreamVod) other).containerExtension) && Intrinsics.areEqual(this.tmdbId, ((XtreamVod) other).tmdbId);
    }
}
