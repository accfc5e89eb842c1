/*
 * Groups five image strings (cover, two non-localized images, backdrop and logo) as an immutable
 * value; any of them may be null, and hashCode counts a null as 0. The deserializing constructor
 * requires all five presence bits even though the values themselves can be null, so an explicit
 * null passes while an omitted element does not. equals, hashCode and toString cover all five
 * fields in declaration order.
 */
package app.domain.entities;

/// The image URLs associated to an object.
@Oa.i_2
public final class Visual {
    public static final VisualCompanion Companion = new VisualCompanion();
    public final String cover;
    public final String nonLocalizedPoster;
    public final String nonLocalizedBackdrop;
    public final String backdrop;
    public final String logo;

    public Visual(int seen0, String cover, String nonLocalizedPoster, String nonLocalizedBackdrop, String backdrop,
            String logo) {
        // all five fields must be present
        if (31 != (seen0 & 0x1f)) {
            // Bits 1 through 16 stand for cover through logo, so seen0 = 15, with logo omitted,
            // fails the check. throw null stops construction if the call returns.
            g9.b_2.d1(seen0, 31, VisualSerializer.descriptor);
            throw null;
        }
        this.cover = cover;
        this.nonLocalizedPoster = nonLocalizedPoster;
        this.nonLocalizedBackdrop = nonLocalizedBackdrop;
        this.backdrop = backdrop;
        this.logo = logo;
    }

    public final String getBackdrop() {
        return backdrop;
    }

    public final String getCover() {
        return cover;
    }

    public final String getNonLocalizedBackdrop() {
        return nonLocalizedBackdrop;
    }

    public final String getNonLocalizedPoster() {
        return nonLocalizedPoster;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Visual)) {
            return false;
        }
        Visual other = (Visual) o;
        // Returns false at the first differing field, checking cover first and logo last.
        if (!g9.b_2.m(cover, other.cover)) {
            return false;
        }
        if (!g9.b_2.m(nonLocalizedPoster, other.nonLocalizedPoster)) {
            return false;
        }
        if (!g9.b_2.m(nonLocalizedBackdrop, other.nonLocalizedBackdrop)) {
            return false;
        }
        if (!g9.b_2.m(backdrop, other.backdrop)) {
            return false;
        }
        if (!g9.b_2.m(logo, other.logo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null string contributes 0, so two Visuals with all fields null both hash to 0.
        int result = (cover == null ? 0 : cover.hashCode()) * 31;
        result = (result + (nonLocalizedPoster == null ? 0 : nonLocalizedPoster.hashCode())) * 31;
        result = (result + (nonLocalizedBackdrop == null ? 0 : nonLocalizedBackdrop.hashCode())) * 31;
        result = (result + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        return result + (logo != null ? logo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, since StringBuilder.append writes that for a null
        // String.
        return new StringBuilder("Visual(cover=").append(cover).append(", nonLocalizedPoster=")
                .append(nonLocalizedPoster).append(", nonLocalizedBackdrop=").append(nonLocalizedBackdrop)
                .append(", backdrop=").append(backdrop).append(", logo=").append(logo).append(")").toString();
    }

    public Visual(String cover, String nonLocalizedPoster, String nonLocalizedBackdrop, String backdrop,
            String logo) {
        this.cover = cover;
        this.nonLocalizedPoster = nonLocalizedPoster;
        this.nonLocalizedBackdrop = nonLocalizedBackdrop;
        this.backdrop = backdrop;
        this.logo = logo;
    }

    /** The cover that is not localized (nonLocalizedPoster). */
    public final String getNonLocalizedCover() {
        return this.nonLocalizedPoster;
    }
}
