package domain.download;

import j$.time.format.DateTimeFormatter;

public final class DateFormatter {
    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    // Returns an empty string when the value cannot be formatted
    public final String formatInstant(Ma.d_2 instant) {
        g9.b_2.A(instant, "instant");
        try {
            String format = this.formatter.format(instant.a);
            g9.b_2.x(format);
            return format;
        } catch (Throwable unused) {
            return "";
        }
    }

    /**
     * Unlike formatInstant, the date argument is not null-checked here, so a null date would also
     * be swallowed by the catch and yield an empty string.
     */
    public final String formatDate(Ma.f_2 date) {
        try {
            String format = this.formatter.format(date.a);
            g9.b_2.x(format);
            return format;
        } catch (Throwable unused) {
            return "";
        }
    }

    /**
     * Returns a new formatter bound to the zone and leaves this one unchanged, so shared instances
     * can be zoned per call site.
     */
    public final DateFormatter withZone(Ma.j_2 zone) {
        DateTimeFormatter withZone = this.formatter.withZone(zone.a);
        g9.b_2.z(withZone, "withZone(...)");
        return new DateFormatter(withZone);
    }
}
