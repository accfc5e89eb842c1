/*
 * Pairs optional series info with an episode list and gives them value equality. serializers holds
 * per-element serializers by index: index 0 is null, and index 1 handles the episode list with
 * XtreamEpisode as the element serializer. The mask constructor rejects input missing either
 * element.
 */
package app.xtream.entities;

import app.serialization.ElementListSerializer;
import app.support.KotlinHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamSeriesDetails {
    public static final XtreamSeriesDetailsCompanion Companion = new XtreamSeriesDetailsCompanion();
    public final XtreamSeriesInfo info;
    public final List episodes;
    public static final Oa.b_2[] serializers = {null, new ElementListSerializer(XtreamEpisode.INSTANCE, 0)};

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeriesDetails)) {
            return false;
        }
        XtreamSeriesDetails xtreamSeriesDetails = (XtreamSeriesDetails) other;
        return KotlinHelpers.areEqual(this.info, xtreamSeriesDetails.info) && KotlinHelpers.areEqual(this.episodes, xtreamSeriesDetails.episodes);
    }

    @Override
    public final int hashCode() {
        XtreamSeriesInfo xtreamSeriesInfo = this.info;
        // info may be null and then counts as 0, but episodes is dereferenced, so it must be
        // non-null. Null info with an empty list hashes to 0 * 31 + 1 = 1.
        return ((xtreamSeriesInfo == null ? 0 : xtreamSeriesInfo.hashCode()) * 31) + this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "XtreamSeriesDetails(info=" + this.info + ", episodes=" + this.episodes + ')';
    }

    public XtreamSeriesDetails(XtreamSeriesInfo xtreamSeriesInfo, ArrayList episodes) {
        this.info = xtreamSeriesInfo;
        this.episodes = episodes;
    }

    /**
     * Bit 0 is info and bit 1 is episodes. For example, seenMask 1 gives 1 & 3 = 1, not 3, so the
     * missing-field exception is thrown.
     */
    public XtreamSeriesDetails(int seenMask, XtreamSeriesInfo xtreamSeriesInfo, List list) {
        // Both elements are required.
        if (3 != (seenMask & 3)) {
            KotlinHelpers.throwMissingFieldException(seenMask, 3, XtreamSeriesDetailsSerializer.descriptor);
            throw null;
        }
        this.info = xtreamSeriesInfo;
        this.episodes = list;
    }
}
