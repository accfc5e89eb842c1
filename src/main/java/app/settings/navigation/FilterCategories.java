/*
 * FilterCategories is a Route carrying one playlistId String: equals compares it with g9.b_2.m and
 * hashCode takes its hash, so routes for the same playlist are equal. FilterCategoriesSerializer
 * writes playlistId as the single field and decodes it back through the (int, String) constructor.
 */
package app.settings.navigation;

@Oa.i_2
public final class FilterCategories implements Route {
    public static final FilterCategoriesCompanion Companion = new FilterCategoriesCompanion();
    public final String playlistId;

    public FilterCategories(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FilterCategories(playlistId=").append(playlistId).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return playlistId.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterCategories)) {
            return false;
        }
        FilterCategories filterCtg = (FilterCategories) o;
        if (!g9.b_2.m(playlistId, filterCtg.playlistId)) {
            return false;
        }
        return true;
    }

    /**
     * nid is the mask of decoded fields, and bit 0 marks playlistId, so nid 1 keeps sid while nid
     * 0 goes to the error path.
     */
    public FilterCategories(int nid, String sid) {
        if (1 != (nid & 1)) {
            // reports the missing "playlistId" field and does not return
            g9.b_2.d1(nid, 1, FilterCategoriesSerializer.descriptor);
            throw null;
        }
        playlistId = sid;
    }
}
