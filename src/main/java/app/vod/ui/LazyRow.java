/*
 * A row defined by a TypedItem group, whose RowType is either passed in or derived from the
 * group's class.
 */
package app.vod.ui;

import app.domain.entities.CategoryItem;
import app.domain.entities.ContentType;
import app.domain.entities.OtherItem;
import app.domain.entities.RankedItem;
import app.domain.entities.BasicItem;
import app.domain.entities.SimpleItem;
import app.domain.entities.TypedContentItem;
import app.domain.entities.TypedItem;
import G0.e_2;
import g9.b_2;

public final class LazyRow implements RowModel {
  public final TypedItem group;
  public final RowType type;

  public LazyRow(TypedItem group) {
    this(group, typeOf(group));
  }

  /**
   * The checks run in this order, so the first matching class wins. Category, simple and basic
   * items and Live content give Regular; Movies or Series content gives Pending; ranked items give
   * Ranked; OtherItem gives Regular. Any other class or content type throws e_2. Favorite is never
   * produced here and can only come from the two-argument constructor.
   */
  private static RowType typeOf(TypedItem group) {
    b_2.A(group, "<this>");
    RowType type = RowType.Regular;
    if (group instanceof CategoryItem) {
      return type;
    } else if (group instanceof SimpleItem || group instanceof BasicItem) {
      return type;
    } else if (group instanceof TypedContentItem) {
      ContentType contentType = group.getType();
      switch (contentType) {
        case Movies:
        case Series:
          type = RowType.Pending;
          break;
        case Live:
          break;
        default:
          throw new e_2(0, 0);
      }
    } else if (group instanceof RankedItem) {
      type = RowType.Ranked;
    } else if (!(group instanceof OtherItem)) {
        throw new e_2(0, 0);
    }
    return type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LazyRow)) {
      return false;
    }
    LazyRow row = (LazyRow) other;
    if (!b_2.m(group, row.group)) {
      return false;
    }
    if (type != row.type) {
      return false;
    }
    return true;
  }

  @Override
  public RowType getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Combines the hashes as group·31 + type; for example, hashes 10 and 3 give 313.
    return type.hashCode() + (group.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "LazyRow(group=" + group + ", type=" + type + ")";
  }

  public LazyRow(
      TypedItem group,
      RowType type
  ) {
    b_2.A(group, "group");
    b_2.A(type, "type");
    this.group = group;
    this.type = type;
  }
}
