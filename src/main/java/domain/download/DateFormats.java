/*
 * Holds shared formatters created once when the class loads. Each is bound to the zone returned by
 * Ma.i_2.a().
 */
package domain.download;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {

    public static final DateFormatter timeFormat;

    public static final DateFormatter dateTimeFormat;

    /** ISO_LOCAL_DATE in the system's zone. */
    public static final DateTimeFormatter standard;

    static {
        timeFormat = new DateFormatter(com.google.firebase.auth.n_2.m("HH:mm")).withZone(Ma.i_2.a());
        // The pattern puts day, month and four-digit year first, separated by dashes, then 24-hour
        // hours and minutes.
        DateFormatter dateFormatter = new DateFormatter(com.google.firebase.auth.n_2.m("dd-MM-yyyy HH:mm"));
        dateTimeFormat = dateFormatter.withZone(Ma.i_2.a());
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        g9.b_2.z(dateTimeFormatter, "ISO_LOCAL_DATE");
        // A java.time formatter's withZone needs a java.time ZoneId, so the zone is converted
        // here. The two DateFormatter fields take it unconverted.
        DateTimeFormatter withZone = dateTimeFormatter.withZone(kotlinx.datetime.ConvertersKt.toJavaZoneId(Ma.i_2.a()));
        g9.b_2.z(withZone, "withZone(...)");
        standard = withZone;
    }
}
