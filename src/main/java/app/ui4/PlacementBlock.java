/*
 * Runs as a placement block: for each value of the map it passes the scope, one placeable and its
 * packed offset to d0_2.f, in the map's iteration order, then returns Unit.
 */
package app.ui4;

import A0.d0_2;
import A0.e0_2;
import W0.i_2;
import Y8.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
X each placeable of the map's pairs at
 * its packed offset.
 */
public final class PlacementBlock implements Function1<d0_2, Unit> {
    private final Map placements;
    private final int kind;

    public PlacementBlock(Map placements, int kind) {
        this.placements = placements;
        this.kind = kind;
    }

    @Override
    public Unit invoke(d0_2 scope) {
        for (Object value : placements.values()) {
            m_2 placement = (m_2) value;
            // Each value must be an m_2 whose c() is an e0_2 and whose d() is an i_2, or the casts
            // throw ClassCastException.
            d0_2.f(scope, ((e0_2) placement.c()).placeable, ((i_2) placement.d()).a);
        }
        return Unit.INSTANCE;
    }
}
