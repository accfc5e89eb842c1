/*
 * Holds one movie listing of twelve properties: ten scalar values plus a categories list and a
 * links map. OneStreamMovieSerializer builds it through the mask-checking constructor and reads
 * the shared serializers array by index for the two collections. equals, hashCode and toString
 * each cover all twelve fields in declaration order.
 */
package app.onestream.entities;

import Ra.H_2;
import Ra.M;
import Ra.v0_2;

import java.util.List;
import java.util.Map;

@Oa.i_2
public final class OneStreamMovie {
    public static final OneStreamMovieCompanion Companion = new OneStreamMovieCompanion();
    /**
     * Indexed like the properties: slots 10 and 11 hold the entries for categories and links.
     * OneStreamMovieSerializer reads them as serializers[10] and serializers[11] in
     * childSerializers, deserialize and serialize, so moving a property means moving its slot too.
     */
    public static final Oa.b_2[] serializers = {null, null, null, null, null, null, null, null, null, null, new Ra.d_2(M.a, 0), new H_2(v0_2.a, v0_2.a, 1)};
    public final Integer num;
    public final String name;
    public final String streamType;
    public final String streamId;
    public final Long tmdbId;
    public final String streamIcon;
    public final Double rating;
    public final Double rating5Based;
    public final String added;
    public final Integer isAdult;
    public final List categories;
    public final Map links;

    /**
     * seenFields carries one bit per property in parameter order, from num at bit 0 through links
     * at bit 11, and 4095 is those twelve bits. A record missing only categories arrives as 3071,
     * which fails the check and goes to g9.b_2.d1 with the descriptor.
     */
    public OneStreamMovie(int seenFields, Integer num, String name, String streamType, String streamId, Long tmdbId, String streamIcon, Double rating, Double rating5Based, String added, Integer isAdult, List categories, Map<String, String> links) {
        // every one of the 12 properties is required
        if (4095 != (seenFields & 4095)) {
            g9.b_2.d1(seenFields, 4095, OneStreamMovieSerializer.descriptor);
        }
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.tmdbId = tmdbId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.isAdult = isAdult;
        this.categories = categories;
        this.links = links;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneStreamMovie)) {
            return false;
        }
        OneStreamMovie oneStreamMovie = (OneStreamMovie) obj;
        // Short-circuits at the first field pair that g9.b_2.m rejects, in the same order as the
        // constructor parameters.
        return g9.b_2.m((Object) this.num, (Object) oneStreamMovie.num) && g9.b_2.m((Object) this.name, (Object) oneStreamMovie.name) && g9.b_2.m((Object) this.streamType, (Object) oneStreamMovie.streamType) && g9.b_2.m((Object) this.streamId, (Object) oneStreamMovie.streamId) && g9.b_2.m((Object) this.tmdbId, (Object) oneStreamMovie.tmdbId) && g9.b_2.m((Object) this.streamIcon, (Object) oneStreamMovie.streamIcon) && g9.b_2.m((Object) this.rating, (Object) oneStreamMovie.rating) && g9.b_2.m((Object) this.rating5Based, (Object) oneStreamMovie.rating5Based) && g9.b_2.m((Object) this.added, (Object) oneStreamMovie.added) && g9.b_2.m((Object) this.isAdult, (Object) oneStreamMovie.isAdult) && g9.b_2.m((Object) this.categories, (Object) oneStreamMovie.categories) && g9.b_2.m((Object) this.links, (Object) oneStreamMovie.links);
    }

    @Override
    public final int hashCode() {
        // With every scalar field null, an empty categories list and an empty links map, the
        // running value is 0 through isAdult. Categories then adds 1 and the sum is multiplied by
        // 31, and links adds 0, giving 31.
        Integer num = this.num;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String streamType = this.streamType;
        int hashCode3 = (hashCode2 + (streamType == null ? 0 : streamType.hashCode())) * 31;
        String streamId = this.streamId;
        int hashCode4 = (hashCode3 + (streamId == null ? 0 : streamId.hashCode())) * 31;
        Long tmdbId = this.tmdbId;
        int hashCode5 = (hashCode4 + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String streamIcon = this.streamIcon;
        int hashCode6 = (hashCode5 + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode7 = (hashCode6 + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int hashCode8 = (hashCode7 + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String added = this.added;
        int hashCode9 = (hashCode8 + (added == null ? 0 : added.hashCode())) * 31;
        Integer isAdult = this.isAdult;
        // categories is folded into the running hash with another *31 step; links is added
        // last without a null check, so both collections are assumed non-null.
        return this.links.hashCode() + (((hashCode9 + (isAdult != null ? isAdult.hashCode() : 0)) * 31 + this.categories.hashCode()) * 31);
    }

    /**
     * The labels use the same snake-case names that OneStreamMovieSerializer registers in its
     * descriptor, such as stream_type and rating_5based, rather than the Java field names.
     */
    @Override
    public final String toString() {
        return "OneStreamMovie(num=" + this.num + ", name=" + this.name + ", stream_type=" + this.streamType + ", stream_id=" + this.streamId
                + ", tmdb_id=" + this.tmdbId + ", stream_icon=" + this.streamIcon + ", rating=" + this.rating + ", rating_5based=" + this.rating5Based
                + ", added=" + this.added + ", is_adult=" + this.isAdult + ", categories=" + this.categories + ", links=" + this.links + ")";
    }
}
