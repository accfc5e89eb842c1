/*
 * Four row kinds; getEntries returns one f_2.B result built once from values().
 */
package app.vod.ui;

import f9.a;
import S4.f_2;

public enum RowType {
  Regular,
  Pending,
  Ranked,
  Favorite;

  private static final a entries = f_2.B(values());

  public static a getEntries() {
    return entries;
  }
}
