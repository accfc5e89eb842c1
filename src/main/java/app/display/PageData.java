/*
 * Value object with final fields for a page's title, subtitle, next and previous flags and an
 * optional watchable. equals, hashCode and toString are all based on the field values. copy builds
 * a changed instance from an existing one, choosing each field under a bit mask.
 */
package app.display;

import app.domain.entities.Watchable;
import checks.ParameterChecks;
import hashing.HashUtils;

public final class PageData {
  public final String title;

  public final String subtitle;

  public final boolean hasNext;

  public final boolean hasPrevious;

  /**
   * The constructor accepts null here, and equals and hashCode both handle a null watchable.
   */
  public final Watchable watchable;

  public PageData(String title, String subtitle, boolean hasNext, boolean hasPrevious, Watchable watchable) {
    // Title and subtitle must not be null; they are checked before any field is assigned.
    ParameterChecks.checkNotNullParameter(title, "title");
    ParameterChecks.checkNotNullParameter(subtitle, "subtitle");
    this.title = title;
    this.subtitle = subtitle;
    this.hasNext = hasNext;
    this.hasPrevious = hasPrevious;
    this.watchable = watchable;
  }

  // Each set bit in mask keeps the matching field of data instead of the given value.
  public static PageData copy(PageData data, String title, String subtitle, boolean hasNext, boolean hasPrevious, Watchable watchable, int mask) {
    String newTitle = (mask & 1) != 0 ? data.title : title;
    String newSubtitle = (mask & 2) != 0 ? data.subtitle : subtitle;
    boolean newHasNext = (mask & 4) != 0 ? data.hasNext : hasNext;
    boolean newHasPrevious = (mask & 8) != 0 ? data.hasPrevious : hasPrevious;
    Watchable newWatchable = (mask & 0x10) != 0 ? data.watchable : watchable;
    ParameterChecks.checkNotNullParameter(newTitle, "title");
    ParameterChecks.checkNotNullParameter(newSubtitle, "subtitle");
    // Unlike the constructor, copy requires a non-null watchable. Copying data whose watchable is
    // null with bit 0x10 set, or passing null with that bit clear, fails here.
    ParameterChecks.checkNotNullParameter(newWatchable, "watchable");
    return new PageData(newTitle, newSubtitle, newHasNext, newHasPrevious, newWatchable);
  }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal only if all five fields match; the reference fields are compared
        // through ParameterChecks.areEqual.
        if (this == object) {
            return true;
        } else if (object instanceof PageData) {
            PageData data = (PageData) object;
            return ParameterChecks.areEqual(this.title, data.title) &&
                    ParameterChecks.areEqual(this.subtitle, data.subtitle) &&
                    this.hasNext == data.hasNext &&
                    this.hasPrevious == data.hasPrevious &&
                    ParameterChecks.areEqual(this.watchable, data.watchable);
        }else {
            return false;
        }
    }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier combination over title, subtitle, both flags and watchable; a
    // null watchable contributes 0.
    return (((HashUtils.combineHash(this.subtitle, this.title.hashCode() * 31, 31) + Boolean.hashCode(this.hasNext)) * 31) + Boolean.hashCode(this.hasPrevious))
        * 31
        + (this.watchable == null ? 0 : this.watchable.hashCode());
  }

  @Override
  public final String toString() {
    // The output is labelled "Data", and the watchable appears through its own toString, or as
    // null.
    return "Data(title="
        + this.title + ", subtitle="
        + this.subtitle + ", hasNext="
        + this.hasNext + ", hasPrevious="
        + this.hasPrevious + ", watchable="
        + this.watchable + ")";
  }
}
