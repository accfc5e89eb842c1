/*
 * Immutable programme-guide entry holding a title, a description and a visual as strings, plus
 * begin and end instants. Callers build it with the five-argument constructor. The constructor
 * that takes a seen mask serves EpgSerializer and insists that all five fields were present.
 * copy$default rebuilds an entry, and equals, hashCode and toString all cover the same five
 * fields.
 */
package app.domain.entities;

@Oa.i_2
public final class Epg {
    public static final EpgCompanion Companion = new EpgCompanion();

    public final String title;

    public final String description;

    public final String visual;
    public final kotlinx.datetime.Instant begin;

    public final kotlinx.datetime.Instant end;

    /**
     * Deserialization path: seen carries one bit per field, and 31 means all five were read. A
     * missing bit goes to g9.b_2.d1 with EpgSerializer.DESCRIPTOR, and if that returns, throw null
     * raises a NullPointerException, so no partly filled entry is built.
     */
    public Epg(int seen, String title, String description, String visual, kotlinx.datetime.Instant begin, kotlinx.datetime.Instant end) {
        if (31 != (seen & 31)) {
            g9.b_2.d1(seen, 31, EpgSerializer.DESCRIPTOR);
            throw null;
        }
        this.title = title;
        this.description = description;
        this.visual = visual;
        this.begin = begin;
        this.end = end;
    }

    /**
     * A set mask bit keeps the field from epg and a clear one uses the argument: 1 is title, 2
     * description, 8 begin and 16 end. visual has no parameter and always comes from epg. For
     * example, mask 3 keeps title and description and takes the given begin and end.
     */
    public static Epg copy$default(Epg epg, String title, String description, kotlinx.datetime.Instant begin, kotlinx.datetime.Instant end, int mask) {
        if ((mask & 1) != 0) {
            title = epg.title;
        }
        if ((mask & 2) != 0) {
            description = epg.description;
        }
        if ((mask & 8) != 0) {
            begin = epg.begin;
        }
        if ((mask & 16) != 0) {
            end = epg.end;
        }
        g9.b_2.A(begin, "begin");
        g9.b_2.A(end, "end");
        return new Epg(title, description, epg.visual, begin, end);
    }

    public final kotlinx.datetime.Instant getBegin() {
        return this.begin;
    }

    public final String getDescription() {
        return this.description;
    }

    public final kotlinx.datetime.Instant getEnd() {
        return this.end;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Epg)) {
            return false;
        }
        Epg epg = (Epg) obj;
        return g9.b_2.m(this.title, epg.title) && g9.b_2.m(this.description, epg.description) && g9.b_2.m(this.visual, epg.visual) && g9.b_2.m(this.begin, epg.begin) && g9.b_2.m(this.end, epg.end);
    }

    public final String getVisual() {
        return this.visual;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Folds title, description, visual, begin and end in that order with multiplier 31; a null
        // string counts as 0, while begin and end are hashed directly.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String visual = this.visual;
        return this.end.hashCode() + ((this.begin.hashCode() + ((hashCode2 + (visual != null ? visual.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Epg(title=" + this.title + ", description=" + this.description + ", visual=" + this.visual + ", begin=" + this.begin + ", end=" + this.end + ")";
    }

    public Epg(String title, String description, String visual, kotlinx.datetime.Instant begin, kotlinx.datetime.Instant end) {
        g9.b_2.A(begin, "begin");
        g9.b_2.A(end, "end");
        this.title = title;
        this.description = description;
        this.visual = visual;
        this.begin = begin;
        this.end = end;
    }

    /** The programme's start, as the guide's cards read it. */
    public final kotlinx.datetime.Instant getStart() {
        // Returns the same field as getBegin, so the two always agree.
        return this.begin;
    }
}
