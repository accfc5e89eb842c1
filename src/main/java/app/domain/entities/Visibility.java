/*
 * Records whether an object is visible, together with a date, as an immutable value whose
 * deserializing constructor demands both fields through a two-bit mask.
 */
package app.domain.entities;

/// The visibility status of an object in the app.
@Oa.i_2
public final class Visibility {
    public static final VisibilityCompanion Companion = new VisibilityCompanion();
    public final boolean visible;
    public final kotlinx.datetime.Instant date;

    public Visibility(int seen0, boolean visible, kotlinx.datetime.Instant date) {
        // both fields must be present
        if (3 != (seen0 & 3)) {
            // Bit 1 is visible and bit 2 is date. If this call returns, throw null still stops
            // construction.
            g9.b_2.d1(seen0, 3, VisibilitySerializer.descriptor);
            throw null;
        }
        this.visible = visible;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Visibility)) {
            return false;
        }
        Visibility other = (Visibility) o;
        if (visible != other.visible) {
            return false;
        }
        if (!g9.b_2.m(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode; date is dereferenced directly, so a null date
        // throws here.
        int result = (visible ? 1231 : 1237) * 31;
        return date.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Visibility(visible=" + visible + ", date=" + date + ")";
    }

    public Visibility(boolean visible, kotlinx.datetime.Instant date) {
        this.visible = visible;
        this.date = date;
    }
}
