package app.dispatch;

import A0.d0_2;
import A0.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FractionMeasurePolicy's three-panel placement: the video at the top, the EPG panel under it and the category panel
 * under that, each after the padding.
 */
public final class ThreePanelPlacement implements Function1<d0_2, Unit> {
    private final e0_2 video;
    private final e0_2 epg;
    private final int paddingPx;
    private final e0_2 category;

    public ThreePanelPlacement(e0_2 video, e0_2 epg, int paddingPx, e0_2 category) {
        this.video = video;
        this.epg = epg;
        this.paddingPx = paddingPx;
        this.category = category;
    }

    @Override
    public Unit invoke(d0_2 scope) {
        d0_2.e(scope, video.placeable, 0, 0);
        int epgY = video.b + paddingPx;
        d0_2.e(scope, epg.placeable, 0, epgY);
        d0_2.e(scope, category.placeable, 0, epgY + epg.b + paddingPx);
        return Unit.INSTANCE;
    }
}
