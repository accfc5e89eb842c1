/*
 * Holds a row built up front, with its id, RowType, card list and display name, all fixed at
 * construction and reported to RowModel users through getType. Equality and hashing both cover all
 * four fields in the same order.
 */
package app.vod.ui;

import g9.b_2;
import java.util.List;

public final class EagerRow implements RowModel {

  public final String id;

  public final RowType type;

  public final List cards;

  public final String localizedName;

  public EagerRow(String id, RowType type, List cards,
      String localizedName) {
    b_2.A(id, "id");
    b_2.A(type, "type");
    b_2.A(cards, "cards");
    b_2.A(localizedName, "localizedName");
    this.id = id;
    this.type = type;
    this.cards = cards;
    this.localizedName = localizedName;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EagerRow)) {
      return false;
    }
    EagerRow other = (EagerRow) obj;
    if (!b_2.m(id, other.id)) {
      return false;
    }
    if (type != other.type) {
      return false;
    }
    if (!b_2.m(cards, other.cards)) {
      return false;
    }
    if (!b_2.m(localizedName, other.localizedName)) {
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
    // Folds the fields with multiplier 31 in the order id, type, cards, localizedName. For
    // example, hashes 1, 2, 3 and 4 give ((1·31 + 2)·31 + 3)·31 + 4 = 31810.
    int hashCode = id.hashCode();
    int idHash = hashCode * 31;
    int typeHash = (type.hashCode() + idHash) * 31;
    int cardsHash = (cards.hashCode() + typeHash) * 31;
    return localizedName.hashCode() + cardsHash;
  }

  public String toString() {
    return "EagerRow(id=" + id + ", type=" + type + ", cards=" + cards
           + ", localizedName=" + localizedName + ')';
  }
}
