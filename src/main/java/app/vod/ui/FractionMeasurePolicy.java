/*
 * Measures a video panel together with side panels. Variant 0 expects three measurables (the
 * video, then two panels) and any other variant expects two. In both branches, the side panels'
 * b(200) results and fixed gaps are subtracted from W0.a.g(constraints), and that remainder sets
 * the video's constraints. The other panels are then measured from videoPlaceable.a_2, and the
 * layout reports that value as its width and W0.a.g(constraints) as its height. The four intrinsic
 * methods ignore the variant and delegate to A.y_2.
 */
package app.vod.ui;

import A0.N;
import A0.O;
import A0.P;
import A0.Q;
import A0.e0_2;
import M6.v_2;
import app.callbacks.ColumnPlacement;
import app.dispatch.ThreePanelPlacement;
import g9.b_2;
import Z8.y_2;

import java.util.List;

public final class FractionMeasurePolicy implements O {
  /**
   * Only 0 selects the three-panel branch; every other value, including Compact's 1, takes the
   * default branch.
   */
  public final int variant;

  public static final FractionMeasurePolicy Wide = new FractionMeasurePolicy(0);
  public static final FractionMeasurePolicy Compact = new FractionMeasurePolicy(1);

  /** VodActionsKt's names of Wide (the pending card's three rows) and Compact (the ranked card's two). */
  public static final FractionMeasurePolicy Pending = Wide;
  public static final FractionMeasurePolicy Ranked = Compact;

  public FractionMeasurePolicy(int variant) {
    this.variant = variant;
  }

  @Override
  public P a(Q scope, List measurables, long constraints) {
    b_2.A(scope, "$this$MeasurePolicy");
    b_2.A(measurables, "measurables");

    y_2 alignmentLines = y_2.a;

    switch (variant) {
      case 0: {
        int paddingPx = scope.X(8);

        N epgMeasurable = (N) measurables.get(1);
        int epgWidth = epgMeasurable.b(200);

        N categoryMeasurable = (N) measurables.get(2);
        int categoryWidth = categoryMeasurable.b(200);

        // With W0.a.g(constraints) = 1000, both panels at 200 and paddingPx 8: 1000 − 200 − 200 −
        // 16 = 584, and videoWidth = round(584 × 1.7777778) = 1038.
        int totalAvailableWidth = W0.a.g(constraints) 
            - categoryWidth 
            - epgWidth 
            - paddingPx * 2;

        int videoWidth = Math.round(totalAvailableWidth * 1.7777778F);

        // The video has to be measured first, because the next two measurements read
        // videoPlaceable.a_2.
        e0_2 videoPlaceable = ((N) measurables.get(0))
            .t(v_2.C0(videoWidth, totalAvailableWidth));

        e0_2 epgPlaceable = ((N) measurables.get(1))
            .t(v_2.D0(videoPlaceable.a_2));

        e0_2 categoryPlaceable = ((N) measurables.get(2))
            .t(v_2.D0(videoPlaceable.a_2));

        int totalWidth = videoPlaceable.a_2;
        int totalHeight = W0.a.g(constraints);

        return scope.Y(totalWidth, totalHeight, alignmentLines,
            new ThreePanelPlacement(videoPlaceable, epgPlaceable, paddingPx, categoryPlaceable));
      }

      default: {
        N bottomPanelMeasurable = (N) measurables.get(1);
        int bottomPanelHeight = bottomPanelMeasurable.b(200);

        int gutterPx = scope.X(12);

        // The same computation with one panel and a single gutter. With gutterPx 24: 1000 − 200 −
        // 24 = 776, and videoWidth = round(1379.56) = 1380.
        int availableHeight = W0.a.g(constraints) 
            - bottomPanelHeight 
            - gutterPx;

        int videoWidth = Math.round(availableHeight * 1.7777778F);

        e0_2 videoPlaceable = ((N) measurables.get(0))
            .t(v_2.C0(videoWidth, availableHeight));

        e0_2 bottomPanelPlaceable = ((N) measurables.get(1))
            .t(v_2.D0(videoPlaceable.a_2));

        int totalWidth = videoPlaceable.a_2;
        int totalHeight = W0.a.g(constraints);

        return scope.Y(totalWidth, totalHeight, alignmentLines,
            new ColumnPlacement(videoPlaceable, bottomPanelPlaceable, gutterPx));
      }
    }
  }

  @Override
  public int f(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    switch (this.variant) {
      default:
        return A.y_2.a(this, scope, measurables, size);
    }
  }

  @Override
  public int b(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
      switch (this.variant) {
      default:
        return A.y_2.f(this, scope, measurables, size);
    }
  }

  @Override
  public int i(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
      switch (this.variant) {
      default:
        return A.y_2.c(this, scope, measurables, size);
    }
  }

  @Override
  public int h(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    switch (this.variant) {
      default:
        return A.y_2.h(this, scope, measurables, size);
    }
  }
}
