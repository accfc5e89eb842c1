/*
 * Describes one channel record as an immutable value in which every field may be null. The public
 * constructor stores its arguments unchecked, while XtreamChannelSerializer builds instances
 * through the mask-checked constructor, which demands that all ten keys were present even when
 * their values are null. Equality, hashing and the text form cover all ten fields.
 */
package app.xtream.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class XtreamChannel {

    /**
     * Entry point for getting the serializer from the class, as
     * XtreamChannel.Companion.serializer().
     */
    public static final XtreamChannelCompanion Companion = new XtreamChannelCompanion();
    public final Long added;
    public final Long categoryId;
    public final String epgChannelId;
    public final String name;
    public final Integer num;
    public final Long streamId;
    public final String streamIcon;
    public final String streamType;
    public final Boolean tvArchive;
    public final Integer tvArchiveDuration;

    // Used by the generated serializer; every bit of the seen mask must be set.
    public XtreamChannel(int seen, Integer num, String name, String streamType, Long streamId, String streamIcon, String epgChannelId, Long added, Long categoryId, Boolean tvArchive, Integer tvArchiveDuration) {
        // 1023 sets the low ten bits, one per element; if only tv_archive_duration (bit 512) is
        // absent, seen is 511, and 511 & 1023 = 511 differs from 1023, so construction stops with
        // a missing-field error.
        if ((seen & 1023) != 1023) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, XtreamChannelSerializer.descriptor);
            throw null;
        }
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.tvArchive = tvArchive;
        this.tvArchiveDuration = tvArchiveDuration;
    }

    /**
     * No argument is checked; any of them may be null.
     */
    public XtreamChannel(Integer num, String name, String streamType, Long streamId, String streamIcon, String epgChannelId, Long added, Long categoryId, Boolean tvArchive, Integer tvArchiveDuration) {
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.tvArchive = tvArchive;
        this.tvArchiveDuration = tvArchiveDuration;
    }

    @Override
    public final String toString() {
        // Labels use the serialized key names, e.g. stream_type for streamType.
        return "XtreamChannel(num=" + this.num + ", name=" + this.name + ", stream_type=" + this.streamType + ", stream_id=" + this.streamId + ", stream_icon=" + this.streamIcon + ", epg_channel_id=" + this.epgChannelId + ", added=" + this.added + ", category_id=" + this.categoryId + ", tv_archive=" + this.tvArchive + ", tv_archive_duration=" + this.tvArchiveDuration + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from num, then folds each later field in with a factor of 31, null fields adding
        // 0; an instance with every field null therefore hashes to 0.
        int result = this.num == null ? 0 : this.num.hashCode();
        return (((((((((((((((((result * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.streamType == null ? 0 : this.streamType.hashCode())) * 31) + (this.streamId == null ? 0 : this.streamId.hashCode())) * 31) + (this.streamIcon == null ? 0 : this.streamIcon.hashCode())) * 31) + (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode())) * 31) + (this.added == null ? 0 : this.added.hashCode())) * 31) + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31) + (this.tvArchive == null ? 0 : this.tvArchive.hashCode())) * 31) + (this.tvArchiveDuration != null ? this.tvArchiveDuration.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamChannel)) {
            return false;
        }
        // Fields are compared null-safely one by one; two instances with all fields null are
        // equal.
        return Intrinsics.areEqual(this.num, ((XtreamChannel) other).num) && Intrinsics.areEqual(this.name, ((XtreamChannel) other).name) && Intrinsics.areEqual(this.streamType, ((XtreamChannel) other).streamType) && Intrinsics.areEqual(this.streamId, ((XtreamChannel) other).streamId) && Intrinsics.areEqual(this.streamIcon, ((XtreamChannel) other).streamIcon) && Intrinsics.areEqual(this.epgChannelId, ((XtreamChannel) other).epgChannelId) && Intrinsics.areEqual(this.added, ((XtreamChannel) other).added) && Intrinsics.areEqual(this.categoryId, ((XtreamChannel) other).categoryId) && Intrinsics.areEqual(this.tvArchive, ((XtreamChannel) other).tvArchive) && Intrinsics.areEqual(this.tvArchiveDuration, ((XtreamChannel) other).tvArchiveDuration);
    }
}
