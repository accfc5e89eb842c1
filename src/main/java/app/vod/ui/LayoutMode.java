/*
 * Three layout modes; getEntries returns one f_2.B result built once at class load.
 */
package app.vod.ui;

import f9.a;
import S4.f_2;

public enum LayoutMode {
  Portrait,
  LandScape,
  Grid;

  private static final a entries = f_2.B(values());

  public static a getEntries() {
    return entries;
  }
}
