/*
 * Two row kinds, with getEntries returning a value built once from values().
 */
package app.epg.ui2;

public enum RowType {
  HomeRow,
  PendingVodCard;

  private static final f9.a entries = S4.f_2.B(values());

  /** Entries in declaration order. */
  public static f9.a getEntries() {
    return entries;
  }
}
