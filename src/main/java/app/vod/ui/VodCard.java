/*
 * A MediaItem card tagged with its index. The same item at two indices gives two unequal cards,
 * and the hash is value·31 + index.
 */
package app.vod.ui;

import app.domain.entities.MediaItem;
import g9.b_2;

public final class VodCard implements CardItem {

  public final MediaItem value;
  public final int index;

  public VodCard(MediaItem value, int index) {
    b_2.A(value, "value");
    this.value = value;
    this.index = index;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof VodCard)) return false;
    VodCard other = (VodCard) obj;
    if (!b_2.m(value, other.value)) return false;
    if (index != other.index) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return index + (value.hashCode() * 31);
  }

  public String toString() {
    return "VodCard(value=" + value + ", index=" + index + ')';
  }
}
