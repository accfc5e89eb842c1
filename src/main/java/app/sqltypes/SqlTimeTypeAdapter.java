package app.sqltypes;

import N5.G_2;
import N5.s_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter that reads java.sql.Time values written in the "hh:mm:ss a" format.
 */
public final class SqlTimeTypeAdapter extends G_2 {
  public static final Q5.a FACTORY = new Q5.a(4);

  /** Note: SimpleDateFormat reads are synchronized on this adapter */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object b(V5.a reader) {
    // A NULL token is consumed so the reader moves past it, and null is returned without parsing.
    if (reader.h0() == V5.b_2.NULL) {
      reader.T();
      return null;
    }

    String s = reader.b0();
    // The lock covers the parse and the throw; leaving by exception releases it as usual.
    synchronized (this) {
      try {
        Date date = timeFormat.parse(s);
        // "hh" with "a" is a 12-hour clock: "01:30:00 PM" gives 13:30 on the pattern's default
        // date.
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new s_2(
            "Failed parsing '" + s + "' as SQL Time; at path " + reader.v(true), e);
      }
    }
  }
}
