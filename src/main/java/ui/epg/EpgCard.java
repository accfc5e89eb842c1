/*
 * Immutable value for one program card: its Epg entry, horizontal offset, width and optional
 * VirtualData. equals and hashCode cover all four fields, so cards built from the same inputs
 * compare and hash alike.
 */
package ui.epg;

import app.domain.entities.Epg;
import kotlin.jvm.internal.Intrinsics;
import util.Helpers;

public final class EpgCard {
    public final Epg epg;
    public final float width;
    public final float x;
    public final VirtualData virtualData;

    public EpgCard(Epg epg, float x, float width, VirtualData virtualData) {
        this.epg = epg;
        this.x = x;
        this.width = width;
        this.virtualData = virtualData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgCard)) {
            return false;
        }
        EpgCard card = (EpgCard) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, and areEqual accepts
        // null on either side.
        if (!Intrinsics.areEqual(this.epg, card.epg) || Float.compare(this.x, card.x) != 0 || Float.compare(this.width, card.width) != 0 || !Intrinsics.areEqual(this.virtualData, card.virtualData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds epg, then x, then width through combineHash with multiplier 31, and adds
        // virtualData's hash, or 0 when virtualData is null.
        int result = Helpers.combineHash(this.width, Helpers.combineHash(this.x, this.epg.hashCode() * 31, 31), 31) + (this.virtualData == null ? 0 : this.virtualData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "EpgCard(epg=" + this.epg + ", x=" + this.x + ", width=" + this.width + ", virtualData=" + this.virtualData + ")";
    }

}
