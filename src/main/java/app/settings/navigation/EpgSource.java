/*
 * EpgSource is a Route identified by one String id: equals compares ids with g9.b_2.m and hashCode
 * is the id's hash, so EpgSource objects with the same id are equal. EpgSourceSerializer writes id
 * as the only field and rebuilds objects through the (int, String) constructor.
 */
package app.settings.navigation;

@Oa.i_2
public final class EpgSource implements Route {
    public static final EpgSourceCompanion Companion = new EpgSourceCompanion();
    public final String id;

    public EpgSource(String id) {
        g9.b_2.A(id, "id");
        this.id = id;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EpgSource(id=").append(id).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgSource)) {
            return false;
        }
        EpgSource epgSrc = (EpgSource) o;
        if (!g9.b_2.m(id, epgSrc.id)) {
            return false;
        }
        return true;
    }

    /**
     * nid is the decoder's bit mask, and bit 0 means id was read; for example, nid 1 stores sid.
     */
    public EpgSource(int nid, String sid) {
        if (1 != (nid & 1)) {
            // reports the missing "id" field and does not return
            g9.b_2.d1(nid, 1, EpgSourceSerializer.descriptor);
            throw null;
        }
        id = sid;
    }
}
