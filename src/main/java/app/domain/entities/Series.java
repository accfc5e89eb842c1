/*
 * Series entry implementing MediaItem, with fifteen serialized fields plus an in-memory episode
 * list. The SeriesSerializer path uses a constructor that checks a presence bitmask and always
 * starts with no episodes, while direct callers use one that takes an episodes list.
 * copyWith$default derives modified copies under a mask. equals, hashCode and toString cover every
 * field, episodes included.
 */
package app.domain.entities;

import java.util.ArrayList;
import java.util.List;

@Oa.i_2
public final /* data */ class Series implements MediaItem {
    public static final SeriesCompanion Companion = new SeriesCompanion();

    public final CategoryKey identifier;
    public final boolean hasDetails;

    public final CategoryKey category;

    public final Long tmdbId;

    public final ItemKey name;

    public final FavoriteStatus favoriteStatus;

    public final Visibility visibility;

    public final kotlin.time.Duration duration;

    public final Double ratingTenBased;

    public final kotlinx.datetime.LocalDate releaseDate;

    public final Visual visual;

    public final Description description;

    public final kotlinx.datetime.Instant lastModificationDate;

    public final String youtubeTrailer;
    public final boolean badMetaData;

    /**
     * Episodes are held only in memory. They take part in equals and hashCode but not in the
     * serialized form, so a decoded copy of a series that had episodes is not equal to the
     * original.
     */
    public final List episodes;

    // Used by the generated serializer; episodes are not serialized and start empty.
    public Series(int seen, CategoryKey identifier, boolean hasDetails, CategoryKey category, Long tmdbId, ItemKey name, FavoriteStatus favoriteStatus, Visibility visibility, kotlin.time.Duration duration, Double ratingTenBased, kotlinx.datetime.LocalDate releaseDate, Visual visual, Description description, kotlinx.datetime.Instant lastModificationDate, String youtubeTrailer, boolean badMetaData) {
        // Each of the 15 serialized fields sets one bit, so 0x7fff means all of them arrived,
        // nullable ones included. A payload missing only tmdbId (bit 3) gives 0x7ff7 and fails
        // this check.
        if (32767 != (seen & 0x7fff)) {
            g9.b_2.d1(seen, 32767, SeriesSerializer.descriptor);
            // throw null raises a NullPointerException, so no partly built Series escapes.
            throw null;
        }
        // Fields are assigned in the same order as descriptor indexes 0 to 14, which set the seen
        // bits.
        this.identifier = identifier;
        this.hasDetails = hasDetails;
        this.category = category;
        this.tmdbId = tmdbId;
        this.name = name;
        this.favoriteStatus = favoriteStatus;
        this.visibility = visibility;
        this.duration = duration;
        this.ratingTenBased = ratingTenBased;
        this.releaseDate = releaseDate;
        this.visual = visual;
        this.description = description;
        this.lastModificationDate = lastModificationDate;
        this.youtubeTrailer = youtubeTrailer;
        this.badMetaData = badMetaData;
        // Episodes are never serialized, so a decoded Series always starts with the empty list.
        this.episodes = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Builds a changed copy in which mask bit n matches field position n of the primary
     * constructor, and a set bit keeps the series' current value. Only duration (0x80),
     * ratingTenBased (0x100), description (0x800) and episodes (0x8000) consult the mask. tmdbId,
     * name, releaseDate and visual always come from the arguments, so callers must pass the
     * current values to keep them. Every other field is copied unchanged.
     */
    public static Series copyWith$default(Series series, Long tmdbId, ItemKey name, kotlin.time.Duration duration, Double ratingTenBased, kotlinx.datetime.LocalDate releaseDate, Visual visual, Description providerRef, ArrayList list, int mask) {
        // For example, mask 0x8980 has bits 0x80, 0x100, 0x800 and 0x8000 set, so duration,
        // rating, description and episodes all keep their current values.
        kotlin.time.Duration newDuration = (mask & 0x80) != 0 ? series.duration : duration;
        Double newRating = (mask & 0x100) != 0 ? series.ratingTenBased : ratingTenBased;
        Description description;
        if ((mask & 0x800) != 0) {
            description = series.description;
        } else {
            description = providerRef;
        }
        List episodes;
        // Clearing 0x8000 and passing an ArrayList replaces the episode list with that list.
        if ((mask & 0x8000) != 0) {
            episodes = series.episodes;
        } else {
            episodes = list;
        }
        CategoryKey itemPage = series.identifier;
        g9.b_2.A(itemPage, "identifier");
        CategoryKey category = series.category;
        g9.b_2.A(category, "category");
        g9.b_2.A(visual, "visual");
        g9.b_2.A(description, "description");
        kotlinx.datetime.Instant timestamp = series.lastModificationDate;
        g9.b_2.A(timestamp, "lastModificationDate");
        g9.b_2.A(episodes, "episodes");
        // The copy goes through the primary constructor, so the same g9.b_2.A calls on identifier,
        // category and lastModificationDate run for the copy too.
        return new Series(itemPage, series.hasDetails, category, tmdbId, name, series.favoriteStatus, series.visibility, newDuration, newRating, releaseDate, visual, description, timestamp, series.youtubeTrailer, series.badMetaData, episodes);
    }

    /**
     * Constructor for in-memory values. Unlike the decoding constructor, it takes an explicit
     * episodes list and reads no presence mask.
     */
    public Series(CategoryKey identifier, boolean hasDetails, CategoryKey category, Long tmdbId, ItemKey name, FavoriteStatus favoriteStatus, Visibility visibility, kotlin.time.Duration duration, Double ratingTenBased, kotlinx.datetime.LocalDate releaseDate, Visual visual, Description description, kotlinx.datetime.Instant lastModificationDate, String youtubeTrailer, boolean badMetaData, List episodes) {
        g9.b_2.A(identifier, "identifier");
        g9.b_2.A(category, "category");
        g9.b_2.A(lastModificationDate, "lastModificationDate");
        this.identifier = identifier;
        this.hasDetails = hasDetails;
        this.category = category;
        this.tmdbId = tmdbId;
        this.name = name;
        this.favoriteStatus = favoriteStatus;
        this.visibility = visibility;
        this.duration = duration;
        this.ratingTenBased = ratingTenBased;
        this.releaseDate = releaseDate;
        this.visual = visual;
        this.description = description;
        this.lastModificationDate = lastModificationDate;
        this.youtubeTrailer = youtubeTrailer;
        this.badMetaData = badMetaData;
        // The list is stored by reference, so later changes to a mutable list passed in show
        // through this Series.
        this.episodes = episodes;
    }

    @Override
    public final CategoryKey getIdentifier() {
        return this.identifier;
    }

    @Override
    public final boolean getHasDetails() {
        return this.hasDetails;
    }

    @Override
    public final CategoryKey getCategory() {
        return this.category;
    }

    @Override
    public final kotlinx.datetime.LocalDate getReleaseDate() {
        return this.releaseDate;
    }

    @Override
    public final Visual getVisual() {
        return this.visual;
    }

    @Override
    public final Long getTmdbId() {
        return this.tmdbId;
    }

    @Override
    public final ItemKey getName() {
        return this.name;
    }

    @Override
    public final FavoriteStatus getFavoriteStatus() {
        return this.favoriteStatus;
    }

    @Override
    public final Visibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final kotlin.time.Duration getDuration() {
        return this.duration;
    }

    @Override
    public final Double getRatingTenBased() {
        return this.ratingTenBased;
    }

    @Override
    public final Description getDescription() {
        return this.description;
    }

    @Override
    public final kotlinx.datetime.Instant getLastModificationDate() {
        return this.lastModificationDate;
    }

    @Override
    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    @Override
    public final boolean getBadMetaData() {
        return this.badMetaData;
    }

    /**
     * Not part of MediaItem: the episode list is reachable only through Series itself.
     */
    public final List getEpisodes() {
        return this.episodes;
    }

    /**
     * Compares every field, episodes included, and returns false at the first mismatch. hasDetails
     * and badMetaData are compared as primitives, the rest through g9.b_2.m.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Series)) {
            return false;
        }
        final Series other = (Series) obj;
        if (!g9.b_2.m(this.identifier, other.identifier)) {
            return false;
        }
        if (this.hasDetails != other.hasDetails) {
            return false;
        }
        if (!g9.b_2.m(this.category, other.category)) {
            return false;
        }
        if (!g9.b_2.m(this.tmdbId, other.tmdbId)) {
            return false;
        }
        if (!g9.b_2.m(this.name, other.name)) {
            return false;
        }
        if (!g9.b_2.m(this.favoriteStatus, other.favoriteStatus)) {
            return false;
        }
        if (!g9.b_2.m(this.visibility, other.visibility)) {
            return false;
        }
        if (!g9.b_2.m(this.duration, other.duration)) {
            return false;
        }
        if (!g9.b_2.m(this.ratingTenBased, other.ratingTenBased)) {
            return false;
        }
        if (!g9.b_2.m(this.releaseDate, other.releaseDate)) {
            return false;
        }
        if (!g9.b_2.m(this.visual, other.visual)) {
            return false;
        }
        if (!g9.b_2.m(this.description, other.description)) {
            return false;
        }
        if (!g9.b_2.m(this.lastModificationDate, other.lastModificationDate)) {
            return false;
        }
        if (!g9.b_2.m(this.youtubeTrailer, other.youtubeTrailer)) {
            return false;
        }
        if (this.badMetaData != other.badMetaData) {
            return false;
        }
        if (!g9.b_2.m(this.episodes, other.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = (result + h) * 31. Null fields
        // contribute 0, and booleans contribute 1231 for true or 1237 for false. Episodes are
        // added last, with no final multiply.
        int result = this.identifier.hashCode() * 31;
        result = (result + (this.hasDetails ? 1231 : 1237)) * 31;
        result = (this.category.hashCode() + result) * 31;
        result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (result + (this.favoriteStatus == null ? 0 : this.favoriteStatus.hashCode())) * 31;
        result = (result + (this.visibility == null ? 0 : this.visibility.hashCode())) * 31;
        // duration is unboxed to its long form before hashing, the same way Replay hashes its
        // begin offset.
        result = (result + (this.duration == null ? 0 : Aa.b_2.l(Aa.b_2.unbox(this.duration)))) * 31;
        result = (result + (this.ratingTenBased == null ? 0 : this.ratingTenBased.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        result = (this.visual.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.lastModificationDate.hashCode() + result) * 31;
        // This line folds two fields, youtubeTrailer and then badMetaData, each followed by * 31.
        result = ((result + (this.youtubeTrailer != null ? this.youtubeTrailer.hashCode() : 0)) * 31 + (this.badMetaData ? 1231 : 1237)) * 31;
        return this.episodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field, episodes included, in declaration order.
        return "Series(identifier=" + this.identifier + ", hasDetails=" + this.hasDetails + ", category=" + this.category
                + ", tmdbId=" + this.tmdbId + ", name=" + this.name + ", favoriteStatus=" + this.favoriteStatus
                + ", visibility=" + this.visibility + ", duration=" + this.duration + ", ratingTenBased="
                + this.ratingTenBased + ", releaseDate=" + this.releaseDate + ", visual=" + this.visual
                + ", description=" + this.description + ", lastModificationDate=" + this.lastModificationDate
                + ", youtubeTrailer=" + this.youtubeTrailer + ", badMetaData=" + this.badMetaData + ", episodes="
                + this.episodes + ")";
    }
}
