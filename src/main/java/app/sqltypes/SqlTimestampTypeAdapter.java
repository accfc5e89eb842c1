/*
 * Builds a java.sql.Timestamp from the millisecond time of the java.util.Date that dateAdapter
 * reads. When dateAdapter returns null the result is null too, and any exception from dateAdapter
 * passes through unchanged.
 */
package app.sqltypes;

import N5.G_2;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for java.sql.Timestamp that delegates to a java.util.Date adapter.
 */
public final class SqlTimestampTypeAdapter extends G_2 {
  /**
   * SqlTypeAdapters publishes this as timestampAdapterFactory when java.sql.Date loads.
   */
  public static final Q5.a FACTORY = new Q5.a(5);

  public final G_2 dateAdapter;

  public SqlTimestampTypeAdapter(G_2 dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public final Object b(V5.a reader) throws V5.d_2, MalformedURLException, UnknownHostException {
    Date date = (Date) dateAdapter.b(reader);
    return date != null ? new Timestamp(date.getTime()) : null;
  }
}
