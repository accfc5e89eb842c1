/*
 * Common view of a row: EagerRow and LazyRow both report their RowType here.
 */
package app.vod.ui;

public interface RowModel {
  RowType getType();
}
