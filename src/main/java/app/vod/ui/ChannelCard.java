/*
 * Wraps one Channel as a CardItem: two cards are equal when b_2.m accepts their channels, and the
 * card's hash is the channel's own hashCode.
 */
package app.vod.ui;

import app.domain.entities.Channel;
import g9.b_2;

public final class ChannelCard implements CardItem {

  public final Channel value;

  public ChannelCard(Channel value) {
    b_2.A(value, "value");
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelCard)) {
      return false;
    }
    ChannelCard card = (ChannelCard) other;
    if (!b_2.m(value, card.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  public String toString() {
    return "ChannelCard(value=" + value + ")";
  }
}
