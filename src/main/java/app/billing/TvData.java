/*
 * Holds one Group, its list of Channel objects, an optional start instant and a required end
 * instant, with value equality, hashing and a text form over all four. The constructor passes
 * group, channels and maxDate to g9.b_2.A but stores minDate as given, and hashCode in turn treats
 * only minDate as possibly null.
 */
package app.billing;

import app.domain.entities.Group;
import java.util.List;

public final class TvData {
    public final Group group;
    public final List<app.domain.entities.Channel> channels;
    public final kotlinx.datetime.Instant minDate;
    public final kotlinx.datetime.Instant maxDate;

    /**
     * The parameters stopwatch and stopwatch2 become minDate and maxDate in that order; the list
     * parameter is raw-typed, though the field is List<Channel>.
     */
    public TvData(Group group, List list, kotlinx.datetime.Instant stopwatch, kotlinx.datetime.Instant stopwatch2) {
        g9.b_2.A(group, "group");
        g9.b_2.A(list, "channels");
        g9.b_2.A(stopwatch2, "maxDate");
        this.group = group;
        this.channels = list;
        this.minDate = stopwatch;
        this.maxDate = stopwatch2;
    }

    public final kotlinx.datetime.Instant getMaxDate() {
        return this.maxDate;
    }

    public final kotlinx.datetime.Instant getMinDate() {
        return this.minDate;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TvData)) {
                return false;
            }
            TvData tvData = (TvData) obj;
            // All four fields go through g9.b_2.m in the order group, channels, minDate, maxDate,
            // and the first mismatch returns false.
            if (!g9.b_2.m(this.group, tvData.group) || !g9.b_2.m(this.channels, tvData.channels) || !g9.b_2.m(this.minDate, tvData.minDate) || !g9.b_2.m(this.maxDate, tvData.maxDate)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // minDate may be null, in which case it contributes zero to the hash.
        return this.maxDate.hashCode() + (((this.minDate == null ? 0 : this.minDate.hashCode()) + (this.group.hashCode() * 31 + this.channels.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "TvData(group=" + this.group + ", channels=" + this.channels + ", minDate=" + this.minDate + ", maxDate=" + this.maxDate + ")";
    }
}
