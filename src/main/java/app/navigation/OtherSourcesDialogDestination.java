/*
 * Navigation target for a dialog listing other sources, carrying one required List of items that
 * decides equality, the hash and the printed form.
 */
package app.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherSourcesDialogDestination implements Destination {

    public final List items;

    public OtherSourcesDialogDestination(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtherSourcesDialogDestination)) return false;
        OtherSourcesDialogDestination otherSourcesDialogDestination = (OtherSourcesDialogDestination) other;
        // By the List contract, equality here compares elements in order, so two targets built
        // from different list objects with equal items are equal.
        if (Intrinsics.areEqual(this.items, otherSourcesDialogDestination.items)) return true;
        return false;
    }

    public final int hashCode() {
        // The hash is computed from the list's current elements, so changing the list afterwards
        // changes the hash.
        return this.items.hashCode();
    }

    public final String toString() {
        return "OtherSourcesDialog(items=" + this.items + ")";
    }
}
