/*
 * A media record of seventeen fields that exposes each through a getter for MediaItem and
 * Watchable and defines equality, hashing and text output over all seventeen. New values come from
 * the plain constructor, from MovieSerializer through the mask-checking constructor, or from copy,
 * which rebuilds a Movie with up to eight fields replaced. A field's bit is the same in copy's
 * mask and in the serializer's seen mask: 1 shifted by its serial index. The static serializers
 * array feeds MovieSerializer's handling of extensions.
 */
package app.domain.entities;

import java.util.List;

@Oa.i_2
public final class Movie implements MediaItem, Watchable {
    public static final MovieCompanion Companion;
    /**
     * Indexed by field position; only index 12, the extensions field, holds a serializer, built
     * from VideoFormat's serializer, and MovieSerializer reads that element for index 12 in all
     * three of its methods.
     */
    public static final Oa.b_2[] serializers;
    public final CategoryKey identifier;
    public final CategoryKey category;
    /**
     * May be null, as may favoriteStatus, visibility, duration, ratingTenBased, releaseDate,
     * playback and youtubeTrailer; hashCode maps a null in any of these eight to 0.
     */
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
    public final List<VideoFormat> extensions;
    public final Playback playback;
    /**
     * Both flags hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public final boolean hasDetails;
    public final boolean badMetaData;
    public final String youtubeTrailer;
    /**
     * Each getter overrides MediaItem or Watchable and returns its field as stored; extensions
     * comes back as the same list reference, not a copy.
     */
    @Override
    public final List<VideoFormat> getExtensions() {
        return this.extensions;
    }
    @Override
    public final ItemKey getName() {
        return this.name;
    }
    @Override
    public final Visibility getVisibility() {
        return this.visibility;
    }
    @Override
    public final Double getRatingTenBased() {
        return this.ratingTenBased;
    }
    @Override
    public final CategoryKey getIdentifier() {
        return this.identifier;
    }
    @Override
    public final Long getTmdbId() {
        return this.tmdbId;
    }
    @Override
    public final kotlinx.datetime.LocalDate getReleaseDate() {
        return this.releaseDate;
    }
    @Override
    public final CategoryKey getCategory() {
        return this.category;
    }
    @Override
    public final FavoriteStatus getFavoriteStatus() {
        return this.favoriteStatus;
    }
    @Override
    public final kotlin.time.Duration getDuration() {
        return this.duration;
    }
    @Override
    public final Visual getVisual() {
        return this.visual;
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
    public final Playback getPlayback() {
        return this.playback;
    }
    @Override
    public final boolean getHasDetails() {
        return this.hasDetails;
    }
    @Override
    public final boolean getBadMetaData() {
        return this.badMetaData;
    }
    @Override
    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }
    /**
     * Only identifier, category and lastModificationDate are passed to g9.b_2.A; every other
     * argument is stored as given. name, visual, description and extensions must still be non-null
     * before hashCode is called, because hashCode dereferences them directly.
     */
    public Movie(final CategoryKey identifier, final CategoryKey category, final Long tmdbId, final ItemKey name, final FavoriteStatus favoriteStatus, final Visibility visibility, final kotlin.time.Duration duration, final Double ratingTenBased, final kotlinx.datetime.LocalDate releaseDate, final Visual visual, final Description description, final kotlinx.datetime.Instant lastModificationDate, final List<VideoFormat> extensions, final Playback playback, final boolean hasDetails, final boolean badMetaData, final String youtubeTrailer) {
        g9.b_2.A(identifier, "identifier");
        g9.b_2.A(category, "category");
        g9.b_2.A(lastModificationDate, "lastModificationDate");
        this.identifier = identifier;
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
        this.extensions = extensions;
        this.playback = playback;
        this.hasDetails = hasDetails;
        this.badMetaData = badMetaData;
        this.youtubeTrailer = youtubeTrailer;
    }

    // Used by the serializer; every one of the 17 fields must have been read.
    public Movie(final int seen, final CategoryKey identifier, final CategoryKey category, final Long tmdbId, final ItemKey name, final FavoriteStatus favoriteStatus, final Visibility visibility, final kotlin.time.Duration duration, final Double ratingTenBased, final kotlinx.datetime.LocalDate releaseDate, final Visual visual, final Description description, final kotlinx.datetime.Instant lastModificationDate, final List<VideoFormat> extensions, final Playback playback, final boolean hasDetails, final boolean badMetaData, final String youtubeTrailer) {
        // 0x1ffff is 131071, the low 17 bits, one per field in serial order; e.g. a payload
        // without youtubeTrailer reaches only 0xffff and fails, while any bits above bit 16 are
        // masked off.
        if (131071 != (seen & 0x1ffff)) {
            g9.b_2.d1(seen, 131071, MovieSerializer.descriptor);
            // throw null raises a NullPointerException if the call above returns, so construction
            // never continues with fields missing.
            throw null;
        }
        // Unlike the plain constructor, nothing here is passed to g9.b_2.A, so fields are stored
        // exactly as decoded.
        this.identifier = identifier;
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
        this.extensions = extensions;
        this.playback = playback;
        this.hasDetails = hasDetails;
        this.badMetaData = badMetaData;
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * Builds a new Movie from movie where, for each of eight fields, a set bit in n keeps movie's
     * value and a clear bit takes the argument. The bits equal 1 shifted by the field's serial
     * index: 0x4 tmdbId, 0x8 name, 0x40 duration, 0x80 ratingTenBased, 0x100 releaseDate, 0x200
     * visual, 0x400 description, 0x2000 playback. E.g. n = 0x2000 | 0x4 keeps playback and tmdbId
     * and takes the other six from the arguments.
     */
    public static Movie copy(final Movie movie, final Long tmdbId, final ItemKey name, final kotlin.time.Duration duration, final Double ratingTenBased, final kotlinx.datetime.LocalDate releaseDate, final Visual visual, final Description description, final Playback playback, final int n) {
        // The other nine fields, identifier, category, favoriteStatus, visibility,
        // lastModificationDate, extensions, hasDetails, badMetaData and youtubeTrailer, always
        // come from movie whatever n holds.
        final CategoryKey identifier = movie.identifier;
        final CategoryKey category = movie.category;
        final Long tmdbId2 = (n & 0x4) != 0x0 ? movie.tmdbId : tmdbId;
        final ItemKey name2 = (n & 0x8) != 0x0 ? movie.name : name;
        final FavoriteStatus favoriteStatus = movie.favoriteStatus;
        final Visibility visibility = movie.visibility;
        final kotlin.time.Duration duration2 = (n & 0x40) != 0x0 ? movie.duration : duration;
        final Double ratingTenBased2 = (n & 0x80) != 0x0 ? movie.ratingTenBased : ratingTenBased;
        final kotlinx.datetime.LocalDate releaseDate2 = (n & 0x100) != 0x0 ? movie.releaseDate : releaseDate;
        final Visual visual2 = (n & 0x200) != 0x0 ? movie.visual : visual;
        final Description description2 = (n & 0x400) != 0x0 ? movie.description : description;
        final kotlinx.datetime.Instant lastModificationDate = movie.lastModificationDate;
        final List<VideoFormat> extensions = movie.extensions;
        final Playback playback2 = (n & 0x2000) != 0x0 ? movie.playback : playback;
        final boolean hasDetails = movie.hasDetails;
        final boolean badMetaData = movie.badMetaData;
        final String youtubeTrailer = movie.youtubeTrailer;
        // These calls see the chosen values, so a taken argument such as name or visual goes
        // through g9.b_2.A here, before the plain constructor repeats the calls for identifier,
        // category and lastModificationDate.
        g9.b_2.A(identifier, "identifier");
        g9.b_2.A(category, "category");
        g9.b_2.A(name2, "name");
        g9.b_2.A(visual2, "visual");
        g9.b_2.A(description2, "description");
        g9.b_2.A(lastModificationDate, "lastModificationDate");
        g9.b_2.A(extensions, "extensions");
        return new Movie(identifier, category, tmdbId2, name2, favoriteStatus, visibility, duration2, ratingTenBased2, releaseDate2, visual2, description2, lastModificationDate, extensions, playback2, hasDetails, badMetaData, youtubeTrailer);
    }

    /**
     * Folds every field in declaration order with the multiplier 31, starting from identifier's
     * hash; e.g. identifier hash 1 and category hash 2 give 1*31 + 2 = 33 before tmdbId is folded
     * in. Int overflow wraps silently, as usual in Java.
     */
    @Override
    public int hashCode() {
        final int identifierHash = this.identifier.hashCode();
        final int categoryHash = this.category.hashCode();
        final Long tmdbId = this.tmdbId;
        int tmdbIdHash = 0;
        if (tmdbId == null) {
            tmdbIdHash = 0;
        }
        else {
            tmdbIdHash = tmdbId.hashCode();
        }
        final int nameHash = this.name.hashCode();
        final FavoriteStatus favoriteStatus = this.favoriteStatus;
        int favoriteStatusHash;
        if (favoriteStatus == null) {
            favoriteStatusHash = 0;
        }
        else {
            favoriteStatusHash = favoriteStatus.hashCode();
        }
        final Visibility visibility = this.visibility;
        int visibilityHash;
        if (visibility == null) {
            visibilityHash = 0;
        }
        else {
            visibilityHash = visibility.hashCode();
        }
        final kotlin.time.Duration duration = this.duration;
        int durationHash;
        if (duration == null) {
            durationHash = 0;
        }
        else {
            // duration is hashed through Aa.b_2.unbox and Aa.b_2.l rather than through its own
            // hashCode, unlike every other field.
            durationHash = Aa.b_2.l(Aa.b_2.unbox(duration));
        }
        final Double ratingTenBased = this.ratingTenBased;
        int ratingHash;
        if (ratingTenBased == null) {
            ratingHash = 0;
        }
        else {
            ratingHash = ratingTenBased.hashCode();
        }
        final kotlinx.datetime.LocalDate releaseDate = this.releaseDate;
        int releaseDateHash;
        if (releaseDate == null) {
            releaseDateHash = 0;
        }
        else {
            releaseDateHash = releaseDate.hashCode();
        }
        // name, visual, description, lastModificationDate and extensions are used here without a
        // null check, while playback and youtubeTrailer fall back to 0 when null.
        return (((((((((((((((identifierHash * 31 + categoryHash) * 31 + tmdbIdHash) * 31 + nameHash) * 31 + favoriteStatusHash) * 31 + visibilityHash) * 31 + durationHash) * 31 + ratingHash) * 31 + releaseDateHash) * 31 + this.visual.hashCode()) * 31 + this.description.hashCode()) * 31 + this.lastModificationDate.hashCode()) * 31 + this.extensions.hashCode()) * 31 + ((this.playback == null) ? 0 : this.playback.hashCode())) * 31 + (this.hasDetails ? 1231 : 1237)) * 31 + (this.badMetaData ? 1231 : 1237)) * 31 + ((this.youtubeTrailer == null) ? 0 : this.youtubeTrailer.hashCode());
    }

    /**
     * Prints every field in declaration order as name=value pairs inside Movie(...); a null field
     * prints as null through StringBuilder.append.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Movie(identifier=");
        builder.append(this.identifier);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", favoriteStatus=");
        builder.append(this.favoriteStatus);
        builder.append(", visibility=");
        builder.append(this.visibility);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", ratingTenBased=");
        builder.append(this.ratingTenBased);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", visual=");
        builder.append(this.visual);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", lastModificationDate=");
        builder.append(this.lastModificationDate);
        builder.append(", extensions=");
        builder.append(this.extensions);
        builder.append(", playback=");
        builder.append(this.playback);
        builder.append(", hasDetails=");
        builder.append(this.hasDetails);
        builder.append(", badMetaData=");
        builder.append(this.badMetaData);
        builder.append(", youtubeTrailer=");
        builder.append(this.youtubeTrailer);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Compares the same 17 fields as hashCode, in declaration order, returning false at the first
     * mismatch; the two booleans are compared with != and every other field through g9.b_2.m.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Movie is final, so any object of another class, including other MediaItem
        // implementations, is rejected here.
        if (!(other instanceof Movie)) {
            return false;
        }
        final Movie movie = (Movie)other;
        if (!g9.b_2.m(this.identifier, movie.identifier)) {
            return false;
        }
        if (!g9.b_2.m(this.category, movie.category)) {
            return false;
        }
        if (!g9.b_2.m(this.tmdbId, movie.tmdbId)) {
            return false;
        }
        if (!g9.b_2.m(this.name, movie.name)) {
            return false;
        }
        if (!g9.b_2.m(this.favoriteStatus, movie.favoriteStatus)) {
            return false;
        }
        if (!g9.b_2.m(this.visibility, movie.visibility)) {
            return false;
        }
        if (!g9.b_2.m(this.duration, movie.duration)) {
            return false;
        }
        if (!g9.b_2.m(this.ratingTenBased, movie.ratingTenBased)) {
            return false;
        }
        if (!g9.b_2.m(this.releaseDate, movie.releaseDate)) {
            return false;
        }
        if (!g9.b_2.m(this.visual, movie.visual)) {
            return false;
        }
        if (!g9.b_2.m(this.description, movie.description)) {
            return false;
        }
        if (!g9.b_2.m(this.lastModificationDate, movie.lastModificationDate)) {
            return false;
        }
        if (!g9.b_2.m(this.extensions, movie.extensions)) {
            return false;
        }
        if (!g9.b_2.m(this.playback, movie.playback)) {
            return false;
        }
        if (this.hasDetails != movie.hasDetails) {
            return false;
        }
        if (this.badMetaData != movie.badMetaData) {
            return false;
        }
        if (!g9.b_2.m(this.youtubeTrailer, movie.youtubeTrailer)) {
            return false;
        }
        return true;
    }

    static {
        // Runs when Movie is first initialised, which happens before any of its static fields is
        // read, so Movie.serializers is ready whenever MovieSerializer reads element 12.
        Companion = new MovieCompanion();
        // The array has 17 slots, one per field index, and every slot except 12 is null.
        serializers = new Oa.b_2[] { null, null, null, null, null, null, null, null, null, null, null, null, new Ra.d_2(VideoFormat.Companion.serializer(), 0), null, null, null, null };
    }
}
