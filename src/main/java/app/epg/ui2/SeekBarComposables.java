/*
 * Draws two animated indicators in Compose. SeekBar builds four animated values and hands them,
 * with a stroke and colors, to a SeedSheet; SeekBarTrack builds four keyframed values and hands
 * them to a cached WheelSelectorKt, passing seekBarWidth and seekBarHeight with its modifier. Both
 * follow the same order: fill a dirty bitmask from the changed and defaults masks, skip or resolve
 * defaults, build the animations, then attach a restart object to the scope. drawProgressLine
 * places a segment by fractions of w, and drawSimpleLine passes its start and end values with an
 * inset square to scope.Z.
 */
package app.epg.ui2;

import D0.H0_2;

import U6.U0_2;

import kotlin.jvm.functions.Function1;

import q6.A_2;

import u.D_2;
import u.E0_2;
import u.E_2;
import u.M;
import u.S_2;
import u.W0_2;
import u.X0_2;

import app.callbacks.W_2;

public abstract class SeekBarComposables {
  public static final float seekBarPadding = 10;

  public static final e0.q_2 seekBarModifier =
      androidx.compose.foundation.layout.a.q(
              I0.k_2.a(
                  androidx.compose.ui.layout.a.e(e0.n_2.b, IndicatorLayout.INSTANCE),
                  true,
                  IndicatorLambdas.emptySemantics),
              0.0F,
              seekBarPadding,
              1);

  public static final float seekBarWidth = 240;

  public static final float seekBarHeight = SpacingConstants.smallSpacing;
  /**
   * 48 minus twice 4, so 40; SeekBar passes this value with its modifier.
   */
  public static final float seekBarInnerWidth = SpacingConstants.largeSpacing - seekBarHeight * 2;

  public static final u.y_2 accentDark = new u.y_2(0.2F, 0.0F, 0.8F);

  public static final u.y_2 accentBright = new u.y_2(0.4F, 0.0F, 1.0F);

  public static final u.y_2 trackDark = new u.y_2(0.0F, 0.0F, 0.65F);
  public static final u.y_2 trackMid = new u.y_2(0.1F, 0.0F, 0.45F);

  public static final u.y_2 trackLight = new u.y_2(0.4F, 0.0F, 0.2F);

  /**
   * Draws an endlessly rotating arc indicator over an optional track, with the given stroke width
   * and stroke cap.
   */
  public static final void SeekBar(
      float lineWidth,
      int strokeCap,
      int changed,
      int defaults,
      long thumbColor,
      long trackColors,
      S.o_2 composer1,
      e0.q_2 modifier) {
    S.u_2 composer = (S.u_2) composer1;
    composer.X(-1650158300);
    // Each argument owns a 3-bit slot in changed and dirty: modifier at bits 1-3 (0xe), thumbColor
    // 0x70, lineWidth 0x380, trackColors 0x1c00, strokeCap 0xe000, with bit 0 apart. A slot holds
    // 1 when its compare call returns false, 2 when true, and 3 when the argument is defaulted;
    // slots the caller already filled are kept as passed.
    int modifierDefault = defaults & 1;
    int dirty;
    e0.q_2 currentModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      currentModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      currentModifier = modifier;
      dirty = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      currentModifier = modifier;
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      int colorBits;
      // A defaulted color never calls composer.f and takes value 1 (16), the same as a compare
      // that returns false.
      if ((defaults & 2) == 0 && composer.f(thumbColor)) {
        colorBits = 32;
      } else {
        colorBits = 16;
      }
      dirty |= colorBits;
    }
    int widthDefault = defaults & 4;
    if (widthDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composer.d(lineWidth) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      int trackBits;
      if ((defaults & 8) == 0 && composer.f(trackColors)) {
        trackBits = 2048;
      } else {
        trackBits = 1024;
      }
      dirty |= trackBits;
    }
    int capDefault = defaults & 0x10;
    if (capDefault != 0) {
      dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      dirty |= composer.e(strokeCap) ? 16384 : 8192;
    }
    // 0xb6db keeps bit 0 plus the low and high bit of each slot, and 9362 (0x2492) sets only bits
    // 1, 4, 7, 10 and 13. So the skip branch runs only if bit 0 is clear, every slot reads 1 or 3,
    // and composer.A() returns true; a single slot at 2 forces the full body.
    if ((dirty & 0xb6db) == 9362 && composer.A()) {
      composer.P();
    } else {
      composer.R();
      // With bit 0 of changed set and composer.z() false, the passed arguments are used as they
      // are and no defaults are substituted.
      if ((changed & 1) != 0 && !composer.z()) {
        composer.P();
      } else {
        if (modifierDefault != 0) {
          currentModifier = e0.n_2.b;
        }
        if ((defaults & 2) != 0) {
          float defaultGap = LayoutDefaults.smallGap;
          composer.V(-1192295776);
          thumbColor = ((s3.w_2) composer.l(s3.y_2.a_2)).i();
          composer.r(false);
        }
        if (widthDefault != 0) {
          lineWidth = LayoutDefaults.smallGap;
        }
        if ((defaults & 8) != 0) {
          float defaultGap = LayoutDefaults.smallGap;
          composer.V(-1616310528);
          trackColors = l0.z_2.g;
          composer.r(false);
        }
        if (capDefault != 0) {
          strokeCap = LayoutDefaults.defaultMode;
        }
      }
      composer.s();

      W0.b_2 density = (W0.b_2) composer.l(H0_2.f);
      float px = density.P(lineWidth);
      n0.k_2 stroke = new n0.k_2(px, 0.0F, strokeCap, 0, 26);
      S_2 spec = E0_2.o(composer);
      Integer startValue = 0;
      Integer endValue = 5;
      W0_2 intConverter = X0_2.b;
      D_2 linearEasing = E_2.b;
      // All four animated values share the spec from E0_2.o; the first runs between the Integers 0
      // and 5, the float ones target 286 and 290, and two of them take their curves from the head
      // and tail keyframe tables.
      M currentRotation =
          E0_2.g(
              spec,
              startValue,
              endValue,
              intConverter,
              E0_2.m(E0_2.q(6660, 0, linearEasing, 2), 0L, 6),
              null,
              composer,
              37304,
              16);
      M baseRotation =
          E0_2.e(spec, 286.0F, E0_2.m(E0_2.q(1332, 0, linearEasing, 2), 0L, 6), composer);
      M endAngle =
          E0_2.e(spec, 290.0F, E0_2.m(E0_2.n(IndicatorLambdas.headKeyframes), 0L, 6), composer);
      M startAngle =
          E0_2.e(spec, 290.0F, E0_2.m(E0_2.n(IndicatorLambdas.tailKeyframes), 0L, 6), composer);

      androidx.compose.foundation.a.b(
              androidx.compose.foundation.layout.f_2.k(
                  I0.k_2.a(currentModifier, true, W_2.d), seekBarInnerWidth),
              new SeedSheet(
                  trackColors,
                  stroke,
                  currentRotation,
                  endAngle,
                  startAngle,
                  baseRotation,
                  lineWidth,
                  thumbColor),
              composer,
              0);
    }
    // Whether or not the body ran, an object carrying every argument, with any defaults and the
    // modifier as resolved above, is attached to the scope when composer.t() returns one.
    S.H0_2 scopeUpdateScope = composer.t();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.d =
          new Quotient(
              lineWidth, strokeCap, changed, defaults, thumbColor, trackColors, currentModifier);
    }
  }

  /** Draws an animated horizontal indicator with two moving segments inside a padded track. */
  public static final void SeekBarTrack(
      float spacing,
      int strokeCap,
      int changed,
      int defaults,
      long color,
      long trackColor,
      S.o_2 composer1,
      e0.q_2 modifier) {
    S.u_2 composer = (S.u_2) composer1;
    composer.X(-165649868);
    // Slots here are modifier 0xe, color 0x70, trackColor 0x380, strokeCap 0x1c00 and spacing
    // 0xe000; the defaults bits are 1, 2, 4, 8 and 0x10 in that order.
    int modifierDefault = defaults & 1;
    int dirty;
    e0.q_2 currentModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      currentModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      currentModifier = modifier;
      dirty = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      currentModifier = modifier;
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= (defaults & 2) == 0 && composer.f(color) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      dirty |= (defaults & 4) == 0 && composer.f(trackColor) ? 256 : 128;
    }
    int capDefault = defaults & 8;
    if (capDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      dirty |= composer.e(strokeCap) ? 2048 : 1024;
    }
    int spacingDefault = defaults & 0x10;
    if (spacingDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0xe000) == 0) {
      dirty |= composer.d(spacing) ? 16384 : 8192;
    }

    if ((dirty & 0xb6db) == 9362 && composer.A()) {
      composer.P();
    } else {
      composer.R();
      if ((changed & 1) != 0 && !composer.z()) {
        composer.P();
        if ((defaults & 2) != 0) {
          // Clearing a color slot to 0 makes the rebuild check below call composer.f on that color
          // instead of relying on the slot.
          dirty &= ~0x70;
        }
        if ((defaults & 4) != 0) {
          dirty &= ~0x380;
        }
      } else {
        if (modifierDefault != 0) {
          currentModifier = e0.n_2.b;
        }
        if ((defaults & 2) != 0) {
          float defaultGap = LayoutDefaults.smallGap;
          composer.V(2094258092);
          color = ((s3.w_2) composer.l(s3.y_2.a_2)).i();
          composer.r(false);
          dirty &= ~0x70;
        }
        if ((defaults & 4) != 0) {
          float defaultGap = LayoutDefaults.smallGap;
          composer.V(-401366116);
          trackColor = ((s3.w_2) composer.l(s3.y_2.a_2)).i();
          composer.r(false);
          dirty &= ~0x380;
        }
        if (capDefault != 0) {
          strokeCap = LayoutDefaults.defaultCount;
        }
        if (spacingDefault != 0) {
          spacing = LayoutDefaults.defaultWidth;
        }
      }
      composer.s();

      S_2 spec = E0_2.o(composer);
      // Four keyframed values, all targeting 1.0, from the first and second head and tail tables,
      // all on the spec from E0_2.o.
      M progressModifier =
          E0_2.e(spec, 1.0F, E0_2.m(E0_2.n(LinearKeyframes.firstHead), 0L, 6), composer);
      M strokeModifier =
          E0_2.e(spec, 1.0F, E0_2.m(E0_2.n(LinearKeyframes.firstTail), 0L, 6), composer);
      M accentModifier =
          E0_2.e(spec, 1.0F, E0_2.m(E0_2.n(LinearKeyframes.secondHead), 0L, 6), composer);
      M strokeCapModifier =
          E0_2.e(spec, 1.0F, E0_2.m(E0_2.n(LinearKeyframes.secondTail), 0L, 6), composer);
      e0.q_2 modifierForDraw =
          androidx.compose.foundation.layout.f_2.l(
              I0.k_2.a(currentModifier.a(seekBarModifier), true, W_2.d),
              seekBarWidth,
              seekBarHeight);
      composer.V(-1619164912);
      // Uses | rather than ||, so every composer.g call runs on each pass. For color, slot 0 gives
      // 0 ^ 0x30 = 48 > 32 and composer.f decides; slot 2 (0x20) gives 16, but 0x20 & 0x30 == 32,
      // so it is true; slot 1 (0x10) gives 32, not above 32, and 16, so false. trackColor works
      // the same with 0x180 and 256.
      boolean shouldRecreate =
          (dirty & 0x1c00) == 2048
              | (dirty & 0xe000) == 16384
              | composer.g(progressModifier)
              | ((dirty & 0x380 ^ 0x180) > 256 && composer.f(trackColor) || (dirty & 0x180) == 256)
              | composer.g(strokeModifier)
              | ((dirty & 0x70 ^ 0x30) > 32 && composer.f(color) || (dirty & 0x30) == 32)
              | composer.g(accentModifier)
              | composer.g(strokeCapModifier);
      Object lambdaSync = composer.K();
      // The object from composer.K() is reused across passes; a new WheelSelectorKt is built and
      // handed to composer.f0 only when shouldRecreate is true or the slot holds S.n_2.a.
      if (shouldRecreate || lambdaSync == S.n_2.a) {
        lambdaSync =
            new WheelSelectorKt(
                strokeCap,
                spacing,
                progressModifier,
                trackColor,
                strokeModifier,
                color,
                accentModifier,
                strokeCapModifier);
        composer.f0(lambdaSync);
      }
      Function1 drawLambda = (Function1) lambdaSync;
      composer.r(false);

      androidx.compose.foundation.a.b(modifierForDraw, drawLambda, composer, 0);
    }
    S.H0_2 scopeUpdateScope = composer.t();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.d =
          new SeekBarRestart(
              spacing, strokeCap, changed, defaults, color, trackColor, currentModifier);
    }
  }

  public static final void drawProgressLine(
      n0.h_2 scope, float startPercent, float endPercent, long mainColor, float strokeWidth, int strokeCap) {
    float w = k0.f_2.f(scope.d());
    float h = k0.f_2.d(scope.d());
    float y = h / 2f;

    boolean isLtr = (scope.getLayoutDirection() == W0.l_2.Ltr);
    // Right-to-left mirrors the fractions: with w 200, start 0.25 and end 0.5, Ltr gives 50 to 100
    // and other directions give 100 to 150.
    float startX = (isLtr ? startPercent : (1f - endPercent)) * w;
    float endX = (isLtr ? endPercent : (1f - startPercent)) * w;

    // The adjusted path runs when l0.u_2.e does not match strokeCap against 0 and h is not above
    // w; otherwise the raw positions are drawn with cap argument 0.
    if (!l0.u_2.e(strokeCap, 0) && !(h > w)) {
      // Keep the capped ends inside the canvas.
      float edgePadding = strokeWidth / 2f;
      // The range is half the stroke in from each end: strokeWidth 8 and w 200 give 4 to 196, and
      // both x values are passed through c9.h_2.E with it.
      q9.d_2 validRange = c9.h_2.r0(edgePadding, w - edgePadding);
      float adjStart = ((Number) c9.h_2.E(startX, validRange)).floatValue();
      float adjEnd = ((Number) c9.h_2.E(endX, validRange)).floatValue();
      // Equal fractions draw nothing in this branch, while the other branch draws even then.
      boolean isVisible = Math.abs(endPercent - startPercent) > 0f;
      if (isVisible) {
        n0.g_2.d(
            scope,
            mainColor,
            U0_2.E(adjStart, y),
            U0_2.E(adjEnd, y),
            strokeWidth,
            strokeCap,
            480);
      }
    } else {
      n0.g_2.d(scope, mainColor,
          U0_2.E(startX, y),
          U0_2.E(endX, y),
          strokeWidth, 0, 496);
    }
  }

  /**
   * Draws an arc with the given stroke in the scope, inset by half the stroke width.
   *
   * @param startPercent The start angle of the arc.
   * @param endPercent The sweep angle of the arc.
   */
  public static final void drawSimpleLine(
      n0.h_2 scope,
      float startPercent,
      float endPercent,
      long color,
      n0.k_2 stroke) {
    // The square starts at (half, half) and has side w minus the full stroke: stroke.b 10 and w
    // 100 give a 90 by 90 square at (5, 5); the height is not read.
    float halfStroke = stroke.b / 2f;
    float availableWidth = k0.f_2.f(scope.d()) - 2f * halfStroke;
    int defaultBlendMode = n0.g_2.a;
    scope.Z(
        color,
        startPercent,
        endPercent,
        U0_2.E(halfStroke, halfStroke),
        A_2.n(availableWidth, availableWidth),
        1.0f,
        stroke,
        null,
        3);
  }
}
