package app.callbacks;

import A0.d0_2;
import A0.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** FractionMeasurePolicy's two-panel placement: the video at the top, the bottom panel under it after the gutter. */
public final class ColumnPlacement implements Function1<d0_2, Unit> {
    private final e0_2 video;
    private final e0_2 bottomPanel;
    private final int gutterPx;

    public ColumnPlacement(e0_2 video, e0_2 bottomPanel, int gutterPx) {
        this.video = video;
        this.bottomPanel = bottomPanel;
        this.gutterPx = gutterPx;
    }

    @Override
    public Unit invoke(d0_2 scope) {
        d0_2.e(scope, video.placeable, 0, 0);
        d0_2.e(scope, bottomPanel.placeable, 0, video.b + gutterPx);
        return Unit.INSTANCE;
    }
}
