/*
 * Holds one episode of a series as an immutable value with twelve fields. It is built either
 * directly or by the deserializing constructor, which first checks a bit mask recording which
 * fields were read. The static copy method derives a changed episode from an existing one, taking
 * the new value only for fields whose mask bit is clear. equals, hashCode and toString all walk
 * the same twelve fields in declaration order, and hashCode treats backdrop, description,
 * duration, rating and playback as possibly null while dereferencing the rest directly.
 * Watchable's identifier, playback and extensions accessors are answered from the stored fields.
 */
package app.domain.entities;

import java.util.List;

/// An episode that belongs to a series.
@Oa.i_2
public final class Episode implements Watchable {
    public static final EpisodeCompanion Companion = new EpisodeCompanion();
    /**
     * One slot per field in declaration order. Only index 10, the extensions list, holds an
     * object, built from ProviderData.Companion.serializer(); every other slot is null.
     */
    public static final Oa.b_2[] $childSerializers = {null, null, null, null, null, null, null, null, null, null,
            new Ra.d_2(ProviderData.Companion.serializer(), 0), null};
    public final CategoryKey identifier;
    public final CategoryKey series;
    public final String backdrop;
    public final Description description;
    public final kotlin.time.Duration duration;
    public final int num;
    public final int season;
    public final kotlinx.datetime.Instant lastModificationDate;
    public final String title;
    /**
     * Boxed so it can be null; hashCode maps a null rating to 0.
     */
    public final Double rating;
    public final List extensions;
    public final Playback playback;

    /**
     * Bit i of seen0 stands for the i-th field, from identifier at bit 0 through playback at bit
     * 11, so 4095 (0xfff) is the full set.
     */
    public Episode(int seen0, CategoryKey identifier, CategoryKey series, String backdrop, Description description,
            kotlin.time.Duration duration, int num, int season, kotlinx.datetime.Instant lastModificationDate, String title, Double rating,
            List extensions, Playback playback) {
        // every one of the twelve fields must be present
        if (4095 != (seen0 & 0xfff)) {
            // If this call returns instead of throwing, the throw null below still stops
            // construction with a NullPointerException, so no Episode is built from a partial
            // mask. For example seen0 = 0x7ff, with playback missing, never reaches the
            // assignments.
            g9.b_2.d1(seen0, 4095, EpisodeSerializer.descriptor);
            throw null;
        }
        this.identifier = identifier;
        this.series = series;
        this.backdrop = backdrop;
        this.description = description;
        this.duration = duration;
        this.num = num;
        this.season = season;
        this.lastModificationDate = lastModificationDate;
        this.title = title;
        this.rating = rating;
        this.extensions = extensions;
        this.playback = playback;
    }

    /**
     * A set bit in mask keeps the episode's own value and a clear bit takes the argument: 4 is
     * backdrop, 8 description, 0x10 duration, 0x100 title, 0x200 rating and 0x800 playback, each
     * bit matching the field's position. Identifier, series, num, season, lastModificationDate and
     * extensions are always carried over. For example mask 0x31C keeps every field except
     * playback, which comes from the argument.
     */
    public static Episode copy(Episode episode, String backdrop, Description description, kotlin.time.Duration duration,
            String title, Double rating, Playback playback, int mask) {
        CategoryKey identifier = episode.identifier;
        CategoryKey series = episode.series;
        String newBackdrop = (mask & 4) != 0 ? episode.backdrop : backdrop;
        Description newDescription = (mask & 8) != 0 ? episode.description : description;
        kotlin.time.Duration newDuration = (mask & 0x10) != 0 ? episode.duration : duration;
        int num = episode.num;
        int season = episode.season;
        kotlinx.datetime.Instant lastModificationDate = episode.lastModificationDate;
        String newTitle;
        if ((mask & 0x100) != 0) {
            newTitle = episode.title;
        } else {
            newTitle = title;
        }
        Double newRating = (mask & 0x200) != 0 ? episode.rating : rating;
        List extensions = episode.extensions;
        Playback newPlayback = (mask & 0x800) != 0 ? episode.playback : playback;
        return new Episode(identifier, series, newBackdrop, newDescription, newDuration, num, season,
                lastModificationDate, newTitle, newRating, extensions, newPlayback);
    }

    @Override
    public final CategoryKey getIdentifier() {
        return identifier;
    }

    @Override
    public final Playback getPlayback() {
        return playback;
    }

    public final String getBackdrop() {
        return backdrop;
    }

    public final Description getDescription() {
        return description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Episode)) {
            return false;
        }
        Episode other = (Episode) o;
        if (!g9.b_2.m(identifier, other.identifier)) {
            return false;
        }
        if (!g9.b_2.m(series, other.series)) {
            return false;
        }
        if (!g9.b_2.m(backdrop, other.backdrop)) {
            return false;
        }
        if (!g9.b_2.m(description, other.description)) {
            return false;
        }
        if (!g9.b_2.m(duration, other.duration)) {
            return false;
        }
        if (num != other.num) {
            return false;
        }
        if (season != other.season) {
            return false;
        }
        if (!g9.b_2.m(lastModificationDate, other.lastModificationDate)) {
            return false;
        }
        if (!g9.b_2.m(title, other.title)) {
            return false;
        }
        if (!g9.b_2.m(rating, other.rating)) {
            return false;
        }
        if (!g9.b_2.m(extensions, other.extensions)) {
            return false;
        }
        if (!g9.b_2.m(playback, other.playback)) {
            return false;
        }
        return true;
    }

    public final int getNum() {
        return num;
    }

    public final int getSeason() {
        return season;
    }

    @Override
    public final List getExtensions() {
        return extensions;
    }

    @Override
    public final int hashCode() {
        // Folds each field into result with a multiply by 31. Identifier, series,
        // lastModificationDate, title and extensions are dereferenced without a null check, so a
        // null in any of them throws a NullPointerException here.
        int result = identifier.hashCode() * 31;
        result = (series.hashCode() + result) * 31;
        result = (result + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        // Duration contributes through Aa.b_2.l on its unboxed value, or 0 when null; num and
        // season are added as plain ints.
        result = (((result + (duration == null ? 0 : Aa.b_2.l(Aa.b_2.unbox(duration)))) * 31 + num) * 31 + season) * 31;
        result = (lastModificationDate.hashCode() + result) * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + extensions.hashCode()) * 31;
        return result + (playback != null ? playback.hashCode() : 0);
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final String toString() {
        return "Episode(identifier=" + identifier + ", series=" + series + ", backdrop=" + backdrop + ", description="
                + description + ", duration=" + duration + ", num=" + num + ", season=" + season
                + ", lastModificationDate=" + lastModificationDate + ", title=" + title + ", rating=" + rating
                + ", extensions=" + extensions + ", playback=" + playback + ")";
    }

    /**
     * Assigns fields without any presence check; copy builds its result through this constructor.
     */
    public Episode(CategoryKey identifier, CategoryKey series, String backdrop, Description description,
            kotlin.time.Duration duration, int num, int season, kotlinx.datetime.Instant lastModificationDate, String title, Double rating,
            List extensions, Playback playback) {
        this.identifier = identifier;
        this.series = series;
        this.backdrop = backdrop;
        this.description = description;
        this.duration = duration;
        this.num = num;
        this.season = season;
        this.lastModificationDate = lastModificationDate;
        this.title = title;
        this.rating = rating;
        this.extensions = extensions;
        this.playback = playback;
    }
}
