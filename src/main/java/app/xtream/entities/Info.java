/*
 * Holds an episode's extra details as three nullable fields, with field-wise equality, a hash over
 * all three, and a toString using snake_case serial names. The mask-taking constructor is called
 * by InfoSerializer.deserialize and requires all three presence bits.
 */
package app.xtream.entities;

@Oa.i_2
public final class Info {
    public final Integer durationSecs;
    public final String plot;
    public final String movieImage;

    public static final InfoCompanion Companion = new InfoCompanion();

    /**
     * The bits are duration_secs=1, plot=2 and movie_image=4. A mask of 5 lacks plot, and since 5
     * & 7 = 5 != 7, construction stops before any field is assigned.
     */
    public Info(int seen1, Integer durationSecs, String plot, String movieImage) {
        if (7 != (seen1 & 7)) {
            g9.b_2.d1(seen1, 7, InfoSerializer.descriptor);
            throw null;
        }
        this.durationSecs = durationSecs;
        this.plot = plot;
        this.movieImage = movieImage;
    }

    @Override
    public String toString() {
        return "Info(duration_secs=" + this.durationSecs + ", plot=" + this.plot + ", movie_image=" + this.movieImage + ")";
    }

    @Override
    public int hashCode() {
        int result = this.durationSecs == null ? 0 : this.durationSecs.hashCode();
        result = result * 31 + (this.plot == null ? 0 : this.plot.hashCode());
        return result * 31 + (this.movieImage == null ? 0 : this.movieImage.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Info)) {
            return false;
        } else {
            Info that = (Info)other;
            return g9.b_2.m(this.durationSecs, that.durationSecs) && g9.b_2.m(this.plot, that.plot) && g9.b_2.m(this.movieImage, that.movieImage);
        }
    }

    public Info(Integer durationSecs, String plot, String movieImage) {
        this.durationSecs = durationSecs;
        this.plot = plot;
        this.movieImage = movieImage;
    }
}
