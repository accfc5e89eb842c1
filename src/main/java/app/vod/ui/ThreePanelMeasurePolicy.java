/*
 * Measures three panels and stores each one as a placeable/offset pair under keys 0, 1 and 2. Key
 * 0 sits at offset 0, and keys 1 and 2 are offset by the sizes before them plus safeGutterPx. The
 * vertical flag chooses the base size: W0.a.h(constraints) when true, or the width left between
 * the start and end widths when false. The reported height ends at panel 2, and the intrinsic
 * queries delegate to A.y_2.
 */
package app.vod.ui;

import A0.N;
import A0.O;
import A0.P;
import A0.Q;
import A0.e0_2;
import H6.s_2;
import M6.v_2;
import W0.i_2;
import Y8.m_2;
import Z8.y_2;
import app.ui4.PlacementBlock;
import g9.b_2;
import x3.I_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ThreePanelMeasurePolicy implements O {

  public final boolean vertical;
  /**
   * Both values pass through S and get paddingPx added on every measure; only the horizontal
   * branch reads them.
   */
  public final long startPx;
  public final long endPx;

  public ThreePanelMeasurePolicy(long startPx, long endPx, boolean vertical) {
    this.vertical = vertical;
    this.startPx = startPx;
    this.endPx = endPx;
  }

  @Override
  public P a(Q $this$MeasurePolicy, List measurables, long constraints) {
    b_2.A($this$MeasurePolicy, "$this$MeasurePolicy");
    b_2.A(measurables, "measurables");

    // LinkedHashMap keeps the keys in insertion order 0, 1, 2.
    Map placements = new LinkedHashMap<>();
    int paddingPx = $this$MeasurePolicy.X(5);
    int safeGutterPx = $this$MeasurePolicy.X(8);

    int finalWidth;

    if (vertical) {
      finalWidth = W0.a.h(constraints);

      e0_2 playerPlaceable = ((N) measurables.get(1))
          .t(v_2.D0(W0.a.h(constraints)));
      e0_2 categoryPlaceable = ((N) measurables.get(2))
          .t(v_2.D0(W0.a.h(constraints)));

      // For example, 900 / 1.6 = 562.5, which Math.round raises to 563.
      int playerHeight = Math.round(W0.a.h(constraints) / 1.6F);

      e0_2 guidePlaceable = ((N) measurables.get(0))
          .t(v_2.C0(W0.a.h(constraints), playerHeight));

      placements.put(0, s_2.P0(guidePlaceable, new i_2(0L)));
      // Key i always holds the placeable of measurables.get(i), so key 2 is the last panel in both
      // branches even though the local names swap.
      placements.put(1, s_2.P0(playerPlaceable,
          new i_2(v_2.w(0, playerHeight + safeGutterPx))));
      placements.put(2, s_2.P0(categoryPlaceable, new i_2(
          v_2.w(0, playerHeight + safeGutterPx + playerPlaceable.b))));

    } else {

      m_2 widthPair = s_2.P0(
          $this$MeasurePolicy.S(startPx) + paddingPx,
          $this$MeasurePolicy.S(endPx) + paddingPx
      );

      int startWidth = ((Number) widthPair.a()).intValue();
      int endWidth = ((Number) widthPair.b()).intValue();

      // For example, with g = 1920, both widths 300 and the gutter 16: centerWidth = 1920 − 616 =
      // 1304, and the guide is measured with round(1304 × 1.6) = 2086 and 1304.
      int centerWidth = W0.a.g(constraints)
          - (startWidth + endWidth + safeGutterPx);

      e0_2 guidePlaceable = ((N) measurables.get(0))
          .t(v_2.C0(Math.round(centerWidth * 1.6F), centerWidth));

      // Panels 1 and 2 are measured from guidePlaceable.a_2, so the guide has to be measured
      // first.
      e0_2 categoryPlaceable = ((N) measurables.get(1))
          .t(v_2.C0(guidePlaceable.a_2, startWidth));

      e0_2 playerPlaceable = ((N) measurables.get(2))
          .t(v_2.C0(guidePlaceable.a_2, endWidth));

      finalWidth = guidePlaceable.a_2;

      placements.put(0, s_2.P0(guidePlaceable, new i_2(0L)));
      placements.put(1, s_2.P0(categoryPlaceable,
          new i_2(v_2.w(0, centerWidth + safeGutterPx))));
      placements.put(2, s_2.P0(playerPlaceable, new i_2(
          v_2.w(0, centerWidth + safeGutterPx + categoryPlaceable.b))));
    }

    // The layout ends at the bottom edge of the last panel: its y offset (low 32 bits) plus its height.
    m_2 lastPlacement = (m_2) I_2.g0(2, placements);
    int finalHeight = ((e0_2) lastPlacement.c()).b + (int) (((i_2) lastPlacement.d()).a & 0xffffffffL);

    PlacementBlock placement = new PlacementBlock(placements, 29);
    return $this$MeasurePolicy.Y(finalWidth, finalHeight, y_2.a, placement);
  }

  @Override
  public int f(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    return A.y_2.a(this, scope, measurables, size);
  }

  @Override
  public int b(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    return A.y_2.f(this, scope, measurables, size);
  }

  @Override
  public int i(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    return A.y_2.c(this, scope, measurables, size);
  }

  @Override
  public int h(
      A0.t_2 scope,
      List measurables,
      int size
  ) {
    return A.y_2.h(this, scope, measurables, size);
  }
}
