package app.sqltypes;

import N5.G_2;
import N5.s_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter that reads java.sql.Date values written in the "MMM d, yyyy" format.
 */
public final class SqlDateTypeAdapter extends G_2 {
  public static final Q5.a FACTORY = new Q5.a(3);

  /** Note: SimpleDateFormat reads are synchronized on this adapter */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object b(V5.a reader) {
    // A NULL token is consumed so the reader moves past it, and null is returned without parsing.
    if (reader.h0() == V5.b_2.NULL) {
      reader.T();
      return null;
    }
    String s = reader.b0();
    try {
      long utilTime;
      // SimpleDateFormat is not thread-safe, so parsing is synchronized
      synchronized (this) {
        utilTime = dateFormat.parse(s).getTime();
      }
      // The pattern has no time fields, so the value is midnight of that day in the default time
      // zone.
      return new Date(utilTime);
    } catch (ParseException e) {
      // The message keeps the raw text and the reader path.
      throw new s_2(
          "Failed parsing '" + s + "' as SQL Date; at path " + reader.v(true), e);
    }
  }
}
