/*
 * Holds ten nullable properties: image, release date, trailer, plot, case, two ratings, director
 * and two duration values. Construction checks them against a ten-bit mask tied to
 * VodInfoSerializer.descriptor. OneStreamEpisode nests one as its info property, so that class's
 * equals and hashCode reach the methods here. Unlike the episode and movie classes, every field
 * here is null-checked in hashCode, and no per-property serializer array is kept.
 */
package app.onestream.entities;

@Oa.i_2
public final class VodInfo {
    public static final VodInfoCompanion Companion = new VodInfoCompanion();
    public final String movieImage;
    public final String releaseDate;
    public final String youtubeTrailer;
    public final String plot;
    public final String caseName;
    public final Double rating;
    public final Double rating5Based;
    public final String director;
    public final Integer durationSecs;
    public final String duration;

    /**
     * Bit i of seenFields matches the i-th parameter after it, from movieImage at bit 0 up to
     * duration at bit 9 (512), so 1023 means all ten. A record lacking only duration gives 511,
     * and since 511 & 1023 = 511, the mask and descriptor go to g9.b_2.d1 before the fields are
     * stored.
     */
    public VodInfo(int seenFields, String movieImage, String releaseDate, String youtubeTrailer, String plot, String caseName, Double rating, Double rating5Based, String director, Integer durationSecs, String duration) {
        // every one of the 10 properties is required
        if (1023 != (seenFields & 1023)) {
            g9.b_2.d1(seenFields, 1023, VodInfoSerializer.descriptor);
        }
        this.movieImage = movieImage;
        this.releaseDate = releaseDate;
        this.youtubeTrailer = youtubeTrailer;
        this.plot = plot;
        this.caseName = caseName;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.director = director;
        this.durationSecs = durationSecs;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodInfo)) {
            return false;
        }
        // Compares each of the ten fields through g9.b_2.m in declaration order, stopping at the
        // first pair it rejects.
        VodInfo infoVar = (VodInfo) obj;
        if (!g9.b_2.m(this.movieImage, infoVar.movieImage)) {
            return false;
        }
        if (!g9.b_2.m(this.releaseDate, infoVar.releaseDate)) {
            return false;
        }
        if (!g9.b_2.m(this.youtubeTrailer, infoVar.youtubeTrailer)) {
            return false;
        }
        if (!g9.b_2.m(this.plot, infoVar.plot)) {
            return false;
        }
        if (!g9.b_2.m(this.caseName, infoVar.caseName)) {
            return false;
        }
        if (!g9.b_2.m(this.rating, infoVar.rating)) {
            return false;
        }
        if (!g9.b_2.m(this.rating5Based, infoVar.rating5Based)) {
            return false;
        }
        if (!g9.b_2.m(this.director, infoVar.director)) {
            return false;
        }
        if (!g9.b_2.m(this.durationSecs, infoVar.durationSecs)) {
            return false;
        }
        if (!g9.b_2.m(this.duration, infoVar.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field is null-checked, so an all-null VodInfo hashes to 0. With only durationSecs
        // set to 90, the running value stays 0 until that step gives 90 * 31 = 2790, and the null
        // duration adds 0, returning 2790.
        String movieImage = this.movieImage;
        int hashCode = (movieImage == null ? 0 : movieImage.hashCode()) * 31;
        String releaseDate = this.releaseDate;
        int hashCode2 = (hashCode + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String youtubeTrailer = this.youtubeTrailer;
        int hashCode3 = (hashCode2 + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        String plot = this.plot;
        int hashCode4 = (hashCode3 + (plot == null ? 0 : plot.hashCode())) * 31;
        String caseName = this.caseName;
        int hashCode5 = (hashCode4 + (caseName == null ? 0 : caseName.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode6 = (hashCode5 + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int hashCode7 = (hashCode6 + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String director = this.director;
        int hashCode8 = (hashCode7 + (director == null ? 0 : director.hashCode())) * 31;
        Integer durationSecs = this.durationSecs;
        int hashCode9 = (hashCode8 + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        String duration = this.duration;
        return hashCode9 + (duration != null ? duration.hashCode() : 0);
    }

    /**
     * The text opens with Info( rather than the class name, and releaseDate is the only label
     * written in camel case.
     */
    @Override
    public final String toString() {
        // The last appends add duration and the closing parenthesis; the labels use wire-style names
        // such as movie_image and case.
        return new StringBuilder("Info(movie_image=").append(this.movieImage).append(", releaseDate=").append(this.releaseDate)
                .append(", youtube_trailer=").append(this.youtubeTrailer).append(", plot=").append(this.plot).append(", case=").append(this.caseName)
                .append(", rating=").append(this.rating).append(", rating_5based=").append(this.rating5Based).append(", director=").append(this.director)
                .append(", duration_secs=").append(this.durationSecs).append(", duration=").append(this.duration).append(")").toString();
    }
}
