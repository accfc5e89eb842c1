/*
 * Value object carrying the right pane's callbacks for exit, source click, EPG click and
 * add-to-group, plus whether adding to a group is allowed; RightPaneComposables reads it from a
 * composition local. Equality and hash cover all five fields, so session.changed reports a new
 * scope as changed only when some callback or the flag differs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RightPaneScope {
    public final boolean canAddToGroup;
    public final Function2 onAddToGroupClicked;
    public final Function1 onEpgClicked;
    public final Function0 onExitRequest;
    public final Function1 onSourceClicked;

    public RightPaneScope(Function0 function0, Function1 function1, Function1 function12, Function2 function2, boolean z) {
        this.onExitRequest = function0;
        this.onSourceClicked = function1;
        this.onEpgClicked = function12;
        this.onAddToGroupClicked = function2;
        this.canAddToGroup = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RightPaneScope)) {
            return false;
        }
        RightPaneScope rightPaneScope = (RightPaneScope) obj;
        // Ordinary Kotlin lambdas compare by identity, so a scope rebuilt with fresh lambdas is
        // unequal, and renderPlaylist then recreates its remembered click action.
        return Intrinsics.areEqual(this.onExitRequest, rightPaneScope.onExitRequest) && Intrinsics.areEqual(this.onSourceClicked, rightPaneScope.onSourceClicked) && Intrinsics.areEqual(this.onEpgClicked, rightPaneScope.onEpgClicked) && Intrinsics.areEqual(this.onAddToGroupClicked, rightPaneScope.onAddToGroupClicked) && this.canAddToGroup == rightPaneScope.canAddToGroup;
    }

    public int hashCode() {
        // A standard 31-multiplier chain in field order, so the same five values always give the
        // same hash.
        return ((this.onAddToGroupClicked.hashCode() + ((this.onEpgClicked.hashCode() + ((this.onSourceClicked.hashCode() + (this.onExitRequest.hashCode() * 31)) * 31)) * 31)) * 31) + Boolean.hashCode(this.canAddToGroup);
    }

    public String toString() {
        return "RightPaneScope(onExitRequest=" + this.onExitRequest + ", onSourceClicked=" + this.onSourceClicked + ", onEpgClicked=" + this.onEpgClicked + ", onAddToGroupClicked=" + this.onAddToGroupClicked + ", canAddToGroup=" + this.canAddToGroup + ")";
    }
}
