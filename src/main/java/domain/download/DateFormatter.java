/*
 * Turns kotlinx-datetime instants and dates into text through a java.time DateTimeFormatter,
 * converting each value to its java.time form first; any throw during formatting yields an empty
 * string.
 */
package domain.download;

import java.time.format.DateTimeFormatter;

public final class DateFormatter {
    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    // Returns an empty string when the value cannot be formatted
    public final String formatInstant(kotlinx.datetime.Instant instant) {
        g9.b_2.A(instant, "instant");
        try {
            // An Instant carries no calendar fields, so a pattern such as yyyy only works after a
            // zone is set through withZone; otherwise format throws and the empty string comes
            // back.
            String format = this.formatter.format(kotlinx.datetime.ConvertersKt.toJavaInstant(instant));
            g9.b_2.x(format);
            return format;
        } catch (Throwable unused) {
            return "";
        }
    }

    public final String formatDate(kotlinx.datetime.LocalDate date) {
        try {
            String format = this.formatter.format(kotlinx.datetime.ConvertersKt.toJavaLocalDate(date));
            g9.b_2.x(format);
            return format;
        } catch (Throwable unused) {
            return "";
        }
    }

    public final DateFormatter withZone(kotlinx.datetime.TimeZone zone) {
        DateTimeFormatter withZone = this.formatter.withZone(kotlinx.datetime.ConvertersKt.toJavaZoneId(zone));
        g9.b_2.z(withZone, "withZone(...)");
        return new DateFormatter(withZone);
    }
}
