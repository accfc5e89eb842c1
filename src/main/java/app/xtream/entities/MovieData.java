/*
 * Holds one movie's stream record as five nullable fields and gives it value semantics: equals
 * compares all five fields in turn, hashCode folds them with the multiply-by-31 scheme, and
 * toString prints them under their serial names. The five-argument constructor is for direct use.
 * The constructor taking a leading bit mask is the one MovieDataSerializer.deserialize calls after
 * reading, so an absent element is rejected rather than left null.
 */
package app.xtream.entities;

import kotlinx.serialization.Serializable;
import support.KotlinSupport;

@Serializable
public final class MovieData {
    public static final MovieDataCompanion Companion = new MovieDataCompanion();
    public final Long added;
    public final Long categoryId;
    public final String containerExtension;
    public final String name;
    public final Long streamId;

    public MovieData(Long streamId, String name, Long added, Long categoryId, String containerExtension) {
        this.streamId = streamId;
        this.name = name;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
    }

    /**
     * Mask bits follow element order: 1 stream_id, 2 name, 4 added, 8 category_id, 16
     * container_extension. If added never arrived, seen is 1|2|8|16 = 27, and 27 & 31 differs from
     * 31, so the missing-field path runs.
     */
    public MovieData(int seen, Long streamId2, String name2, Long added2, Long categoryId2, String containerExtension2) {
        String str = name2;
        // all five elements are required
        if (31 == (seen & 31)) {
            this.streamId = streamId2;
            this.name = str;
            this.added = added2;
            this.categoryId = categoryId2;
            this.containerExtension = containerExtension2;
            return;
        }
        KotlinSupport.throwMissingFieldException(seen, 31, MovieDataSerializer.descriptor);
        // This path ends in a throw so the constructor can only finish by assigning every final
        // field or by throwing, whatever the helper call does.
        throw null;
    }

    @Override
    public final int hashCode() {
        Long l = this.streamId;
        int i = 0;
        // A null field counts as 0, so an instance with every field null hashes to 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.added;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.categoryId;
        int hashCode4 = (hashCode3 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str2 = this.containerExtension;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieData)) {
            return false;
        }
        MovieData movieData = (MovieData) other;
        if (!KotlinSupport.areEqual((Object) this.streamId, (Object) movieData.streamId) || !KotlinSupport.areEqual((Object) this.name, (Object) movieData.name) || !KotlinSupport.areEqual((Object) this.added, (Object) movieData.added) || !KotlinSupport.areEqual((Object) this.categoryId, (Object) movieData.categoryId) || !KotlinSupport.areEqual((Object) this.containerExtension, (Object) movieData.containerExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        Long l = this.streamId;
        String str = this.name;
        Long l2 = this.added;
        Long l3 = this.categoryId;
        String str2 = this.containerExtension;
        return "Data(stream_id=" + l + ", name=" + str + ", added=" + l2 + ", category_id=" + l3 + ", container_extension=" + str2 + ")";
    }
}
