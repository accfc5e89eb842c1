/*
 * Holds one source record: an id, a name, a url, a history span, a last refresh instant, a refresh
 * interval, a playlist link and an offset, with the three spans stored as long fields. Two
 * constructors fill the same eight final fields. One checks its non-null arguments. The other is
 * called during decoding and rejects input that lacks any field. copy builds a changed instance
 * driven by a bit mask, and equals and hashCode both cover all eight fields. The static block
 * fills two fixed lists of whole-day spans when the class loads.
 */
package app.domain.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import io.ktor.http.Url;

@Serializable
public final class EpgSource {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final EpgSourceCompanion Companion = new EpgSourceCompanion();
    /**
     * Choices of 1 to 14 whole days in ascending order, filled once in the static block and only
     * read after that.
     */
    public static final List<Duration> historyDurations;
    /**
     * The same kind of list, holding 1 to 7 days.
     */
    public static final List<Duration> refreshIntervals;
    public final String id;
    public final String name;
    public final Url url;
    /**
     * history, refreshInterval and offset are long fields, and the getters return those longs
     * unchanged.
     */
    public final long history;
    public final Instant lastRefreshDate;
    public final long refreshInterval;
    public final String playlistId;
    public final long offset;

    static {
        // 1 to 14 days
        Iterable iterable = new IntProgression(1, 14, 1);
        // IntProgression is not a Collection, so collectionSizeOrDefault returns the default 10,
        // and the list grows past that to hold all 14 entries.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // The progression's iterator is an IntIterator, so nextInt yields each day as a
            // primitive int.
            int days = ((IntIterator) iterator).nextInt();
            long duration = DurationKt.toDuration(days, DurationUnit.DAYS);
            collection.add(Aa.b_2.box(duration));
        }
        // toList turns the built list into the published value; the order stays ascending from
        // 1 day to 14 days.
        historyDurations = CollectionsKt.toList(collection);
        // 1 to 7 days
        Iterable iterable1 = new IntProgression(1, 7, 1);
        // Here the default capacity of 10 already covers the 7 entries.
        Collection collection1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
        Iterator iterator1 = iterable1.iterator();
        while (iterator1.hasNext()) {
            int days = ((IntIterator) iterator1).nextInt();
            long duration = DurationKt.toDuration(days, DurationUnit.DAYS);
            collection1.add(Aa.b_2.box(duration));
        }
        refreshIntervals = CollectionsKt.toList(collection1);
    }

    // Used by the generated serializer; all eight fields are required.
    public EpgSource(int seen, String id, String name, Url url, Duration history, Instant lastRefreshDate, Duration refreshInterval, String playlistId, Duration offset) {
        // Each bit of seen marks one decoded field, from bit 0 for id up to bit 7 for offset, and
        // 255 needs all eight. With offset absent, seen is 127 and 127 & 255 is 127, not 255, so
        // throwMissingFieldException is called with seen and 255.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, EpgSourceSerializer.DESCRIPTOR);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.url = url;
        this.history = Aa.b_2.unbox(history);
        this.lastRefreshDate = lastRefreshDate;
        this.refreshInterval = Aa.b_2.unbox(refreshInterval);
        this.playlistId = playlistId;
        this.offset = Aa.b_2.unbox(offset);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getHistory() {
        return this.history;
    }

    public final Instant getLastRefreshDate() {
        return this.lastRefreshDate;
    }

    public final long getRefreshInterval() {
        return this.refreshInterval;
    }

    public final long getOffset() {
        return this.offset;
    }
    public EpgSource(String id, String name, Url url, long history, Instant lastRefreshDate, long refreshInterval, String playlistId, long offset) {
        // Only id, name and url are checked here. lastRefreshDate and playlistId may be null,
        // which matches the null handling in hashCode.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.url = url;
        this.history = history;
        this.lastRefreshDate = lastRefreshDate;
        this.refreshInterval = refreshInterval;
        this.playlistId = playlistId;
        this.offset = offset;
    }

    // A set bit in mask keeps the source's value; id and playlistId are always kept.
    public static EpgSource copy(EpgSource source, String name, Url url, long history, Instant lastRefreshDate, long refreshInterval, long offset, int mask) {
        // Bits 0x01 and 0x40 are never read, so no mask can change id or playlistId. Example: mask
        // 0x0A (0x02 | 0x08) keeps the source's name and history and takes url, lastRefreshDate,
        // refreshInterval and offset from the arguments.
        String id = source.id;
        String name2 = (mask & 0x02) != 0 ? source.name : name;
        Url url2 = (mask & 0x04) != 0 ? source.url : url;
        long history2 = (mask & 0x08) != 0 ? source.history : history;
        Instant lastRefreshDate2 = (mask & 0x10) != 0 ? source.lastRefreshDate : lastRefreshDate;
        long refreshInterval2 = (mask & 0x20) != 0 ? source.refreshInterval : refreshInterval;
        String playlistId = source.playlistId;
        long offset2 = (mask & 0x80) != 0 ? source.offset : offset;
        return new EpgSource(id, name2, url2, history2, lastRefreshDate2, refreshInterval2, playlistId, offset2);
    }
    @Override
    public final String toString() {
        String historyStr = Aa.b_2.box(this.history).toString();
        String refreshIntervalStr = Aa.b_2.box(this.refreshInterval).toString();
        String offsetStr = Aa.b_2.box(this.offset).toString();
        return "EpgSource(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ", history=" + historyStr + ", lastRefreshDate=" + this.lastRefreshDate + ", refreshInterval=" + refreshIntervalStr + ", playlistId=" + this.playlistId + ", offset=" + offsetStr + ")";
    }
    /**
     * Folds the eight fields in declaration order with the usual factor of 31, so two instances
     * that are equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        // lastRefreshDate and playlistId are treated as possibly null, with null hashing to 0.
        return (((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + Long.hashCode(this.history)) * 31 + (this.lastRefreshDate == null ? 0 : this.lastRefreshDate.hashCode())) * 31 + Long.hashCode(this.refreshInterval)) * 31 + (this.playlistId == null ? 0 : this.playlistId.hashCode())) * 31) + Long.hashCode(this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false. The
        // three spans compare as raw longs.
        if (this == other) return true;
        if (!(other instanceof EpgSource)) return false;
        EpgSource source = (EpgSource) other;
        String otherId = source.id;
        if (!Intrinsics.areEqual(this.id, otherId)) return false;
        if (!Intrinsics.areEqual(this.name, source.name)) return false;
        if (!Intrinsics.areEqual(this.url, source.url)) return false;
        if (this.history != source.history) return false;
        if (!Intrinsics.areEqual(this.lastRefreshDate, source.lastRefreshDate)) return false;
        if (this.refreshInterval != source.refreshInterval) return false;
        if (!Intrinsics.areEqual(this.playlistId, source.playlistId)) return false;
        if (this.offset != source.offset) return false;
        return true;
    }

    /** A new source's id. */
    public static String newId() {
        // Returns whatever EpgSourceCompanion.randomShortId returns, asking it again on each call.
        return EpgSourceCompanion.randomShortId();
    }

    /** A new source's id, under the name the cloud sync calls. */
    public static String generateId() {
        // Delegates to newId, so both method names yield ids from the same place.
        return newId();
    }
}
