package ui;

import app.epg.ui.LayoutScope;
import app.epg.ui.PlacedChild;
import app.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import A0.d0_2;

/**
 * A poster card's placement block, as app/detail's MeasurePolicies makes it (first, second, third, scope, kind 8): the
 * body is app/ui5's ComposeCallbacks kind 8 (the same constructor; that file stays out), for the card's placeables as
 * the policy measures them. The poster goes at the top; the title 8 dp below it and the year 12 dp below both, placed
 * only when both exist.
 */
public final class PlacementAction implements Function1<Object, Unit> {
    public final PlacedChild first;
    public final PlacedChild second;
    public final PlacedChild third;
    public final LayoutScope scope;
    public final int kind;

    public PlacementAction(PlacedChild first, PlacedChild second, PlacedChild third, LayoutScope scope, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        d0_2 scope = (d0_2) placementScope;
        Placeable placeable = first;
        d0_2.g(scope, placeable.placeable, 0, 0);
        Placeable secondPlaceable = second;
        if (secondPlaceable != null) {
            Placeable thirdPlaceable = third;
            if (thirdPlaceable != null) {
                int firstHeight = placeable.height;
                d0_2.g(scope, secondPlaceable.placeable, 0, this.scope.roundToPx(8) + firstHeight);
                int bothHeights = placeable.height + secondPlaceable.height;
                d0_2.g(scope, thirdPlaceable.placeable, 0, this.scope.roundToPx(12) + bothHeights);
            }
        }
        return Unit.INSTANCE;
    }
}
