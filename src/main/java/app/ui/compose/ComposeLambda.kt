/*
 * Packs many one-argument callbacks into one class: each instance holds up to three captured
 * values and a fixed caseIndex, and invoke picks the behaviour by that index. Grouped indices go
 * to a helper (placeChildren, draw, findFocusRequester, onDisposableEffect or buildLazyList),
 * which switches on caseIndex again, so an index reaching a helper it was not listed for runs that
 * helper's else branch. The captures are untyped, and each case casts them to what it needs, so
 * captures that don't match the chosen index can fail with a ClassCastException only when the
 * callback runs. Case 22 builds a nested case-21 instance, passing its own two captures and an
 * outline it computes.
 */
package app.ui.compose

import A.J_2
import A0.Q
import A0.d0_2
import C0.K_2
import C6.W_2
import Ca.J0_2
import D0.F_2
import G.a1_2
import G.s0_2
import O6.m0_2
import S.U_2
import S.V_2
import S.p0_2
import S.z1_2
import Z2.G_2
import Z6.x_2
import Z6.z0_2
import app.flow3.I_2
import android.content.Context
import android.graphics.Canvas
import android.hardware.display.DisplayManager
import android.view.View
import androidx.lifecycle.u_2
import c.N
import c0.v_2
import j0.t_2
import app.ui2.H_2
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.w_2
import l0.Z_2
import l0.c0_2
import l0.g0_2
import ui.epg.P
import ui.epg.T_2
import app.home2.L_2
import app.home2.M
import app.home2.b0_2
import app.navigation.s_2
import app.ui4.X_2
import app.ui4.o0_2
import app.ui4.v0_2
import app.ui4.y_2
import app.ui4.z_2
import app.home3.M0_2
import app.ui.lambda.e0_2
import app.ui.lambda.i0_2
import app.ui.lambda.j0_2
import app.ui.lambda.k0_2
import app.ui.lambda.l0_2

/**
 * caseIndex is set once at construction and never reassigned, and the three captures are
 * read-only, so one instance always behaves the same way.
 */
class ComposeLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used for case 23: it stores w as capture0 and u as capture1, the order onDisposableEffect
     * case 23 relies on when it casts capture0 to W_2 and capture1 to u_2.
     */
    constructor(u: u_2, w: W_2, i: s7.i_2) : this(w, u, i, 23)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            // Each of these indices returns the U_2 built by onDisposableEffect; 24 is handled by
            // that method's else branch.
            0, 1, 2, 10, 13, 14, 15, 16, 23, 24 -> onDisposableEffect(o as V_2)

            // Each nullable state holder falls back to 1.0f when it is null, so capture0 and
            // capture1 may be null independently; the one scale value read from capture1 is passed
            // to both j and k.
            3 -> { // 3
                val scope = o as l0.I_2
                val alphaState = capture0 as z1_2?
                val alpha = if (alphaState != null) (alphaState.getValue() as Number).toFloat() else 1.0f
                val layer = scope as Z_2
                layer.f(alpha)
                val scaleState = capture1 as z1_2?
                layer.j(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                layer.k(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                val originState = capture2 as z1_2?
                layer.q(if (originState != null) (originState.getValue() as g0_2).a else g0_2.b)
                Unit
            }

            4 -> { // 4
                // Visible takes capture0 as it is, PreEnter prefers capture1's d and falls back to
                // capture2's, and PostExit checks the same two in the opposite order; any other
                // state throws.
                val g = when (o as X_2) {
                    X_2.Visible -> capture0 as g0_2?
                    X_2.PreEnter -> {
                        val e: v0_2? = (capture1 as o0_2).a.d
                        if (e != null) g0_2(e.b)
                        else {
                            val d2: v0_2? = (capture2 as t.p0_2).a.d
                            if (d2 != null) g0_2(d2.b) else null
                        }
                    }
                    X_2.PostExit -> {
                        val d2: v0_2? = (capture2 as t.p0_2).a.d
                        if (d2 != null) g0_2(d2.b)
                        else {
                            val d2b: v0_2? = (capture1 as o0_2).a.d
                            if (d2b != null) g0_2(d2b.b) else null
                        }
                    }
                    else -> throw G0.e_2(0, 0)
                }
                // When no candidate was found, g falls back to g0_2.b, so this case never returns
                // null and always returns a fresh g0_2.
                val packedOrigin = g?.a ?: g0_2.b
                g0_2(packedOrigin)
            }

            5, 6, 7 -> { // 5
                placeChildren(o as d0_2)
                Unit
            }

            // The comparison with the old string in capture2 happens before capture2 is
            // overwritten; swapping the order would make equals always true and the capture0
            // callback would never fire.
            8 -> { // 8
                val f = o as Q0.F_2
                val k = capture1 as p0_2
                k.setValue(f)
                val k2 = capture2 as p0_2
                val equals = (k2.getValue() as String?) == f.a.a
                val text = f.a
                k2.setValue(text.a)
                // The capture0 callback runs only when the text really changed, so repeated calls
                // with the same string notify it once.
                if (!equals) {
                    val f2 = (capture0 as Function1<Any?, Any?>)
                    f2.invoke(text.a)
                }
                Unit
            }

            // Index 20 also takes this path and is handled by the else branch of draw.
            9, 12, 20 -> { // 9,12
                draw(o as n0.h_2)
                Unit
            }

            11 -> { // 11
                val a = o as j0.A_2
                // The capture0 check comes first, so a candidate equal to both capture0 and the
                // root field returns false instead of throwing.
                if (a == capture0 as j0.A_2?) false
                else if (a == (capture1 as androidx.compose.ui.focus.b_2).f)
                    throw IllegalStateException("Focus search landed at the root.")
                else {
                    val subLambda = capture2 as Function1<Any?, Boolean>
                    subLambda.invoke(a)
                }
            }

            // These four indices fill a lazy list scope; 28 is the else branch of buildLazyList.
            17, 19, 26, 28 -> { // 17
                buildLazyList(o as A.A_2)
                Unit
            }

            18 -> { // 18
                val k = capture0 as p0_2
                val focusState = o as j0.w_2
                // The focus flag is copied into capture0 on every change, while the launch below
                // happens only when focus is gained.
                k.setValue((focusState as j0.y_2).getHasFocus())
                if (focusState.getHasFocus()) {
                    val t = capture1 as T_2
                    val u = capture2 as l6.U_2
                    app.ui4.J.setValue(u.a)
                    val defaultOrUnconfinedDispatcher = Ca.U_2.c
                    val jobScoped = P(u, t, null)
                    // The trailing null and 2 go to G0 unchanged; the returned job is kept so the
                    // next focus gain can reach it through app.ui4.K.
                    val launchedJob: J0_2 = W6.h_2.G0(t.a, defaultOrUnconfinedDispatcher, null, jobScoped, 2)
                    // cancel the previous job before replacing it
                    val focusRequester = app.ui4.K
                    focusRequester.g(null)
                    // Assigning K before the g(null) call would make that call act on the new job
                    // instead of the old one.
                    app.ui4.K = launchedJob
                }
                Unit
            }

            21 -> { // 21
                val e = o as n0.e_2
                val contentScope = e as C0.M
                // b() is called every time, before the optional extra drawing, whatever state
                // capture0 and capture1 are in.
                contentScope.b()
                val z = capture0 as v.z_2?
                if (z != null && (capture1 as z1_2).getValue() as Boolean) {
                    val k = n0.k_2(contentScope.P(z.a), 0.0f, 0, 0, 30)
                    androidx.compose.ui.graphics.a.m(
                        e,
                        capture2 as l0.T_2, z.b, 0.0f, k, 52
                    )
                }
                Unit
            }

            22 -> { // 22
                // The outline is built once from capture0 with the cache scope's d() and layout
                // direction, then handed to a nested case-21 instance as capture2, which case 21
                // casts back to l0.T_2.
                val cacheScope = o as i0.d_2

                val subLambda1 = capture0 as c0_2
                val outline: l0.T_2 =
                    subLambda1.b(cacheScope.a.d(), cacheScope.a.getLayoutDirection(), cacheScope)
                val subLambda2 = capture1 as v.z_2?
                val subLambda3 = capture2 as z1_2
                cacheScope.b(ComposeLambda(subLambda2, subLambda3, outline, 21))
            }

            25 -> { // 25
                // a always gets capture0 and e always gets t_2.c; i gets capture2 only when
                // capture1's d() is true, else t_2.c.
                val props = o as j0.n_2
                props.a(capture0 as t_2)
                props.i((capture1 as R6.I_2).d().let { if (it) capture2 as t_2 else t_2.c })
                props.e(t_2.c)
                Unit
            }

            else -> { // 27, else
                // Index 27 and any index not listed above land here; every index other than 27
                // reaches the else branch of findFocusRequester.
                val c = o as j0.c_2
                val g = c.a
                findFocusRequester(g)
            }
        }
    }

    /**
     * Places one measured child with its offsets; cases 5 and 6 read them from the node in
     * capture0, the default case from capture2.L.
     */
    fun placeChildren(d0: d0_2) {
        when (caseIndex) {
            5 -> { // 5
                val cA = capture0 as e0_2
                val v = capture1 as Q
                val placeable = capture2 as A0.e0_2
                // j packs two Int values in one Long, the high 32 bits as the first and the low 32
                // as the second; for example 0x0000000A_00000014 gives 10 and 20, and toInt keeps
                // bit 31 as the sign, so negative values come back unchanged.
                val j = (cA.L.invoke(v) as W0.i_2).a
                // cA.M picks between the i and l calls; l also gets a null argument and the flag
                // 12.
                if (cA.M) {
                    val width = (j shr 32).toInt()
                    val height = (j and 0xffffffffL).toInt()
                    d0_2.i(d0, placeable, width, height)
                } else {
                    val width = (j shr 32).toInt()
                    val height = (j and 0xffffffffL).toInt()
                    d0_2.l(d0, placeable, width, height, null, 12)
                }
            }

            6 -> { // 6
                val cA = capture0 as i0_2
                // cA.P picks between the g and e calls, and both convert cA.L and cA.M through
                // app.callbacks.X.
                if (cA.P) {
                    val placeable = capture1 as A0.e0_2
                    val v = capture2 as Q
                    d0_2.g(d0,
                        placeable,
                        app.callbacks.X(cA.L),
                        app.callbacks.X(cA.M)
                    )
                } else {
                    val placeable = capture1 as A0.e0_2
                    val v = capture2 as Q
                    d0_2.e(d0,
                        placeable,
                        app.callbacks.X(cA.L),
                        app.callbacks.X(cA.M)
                    )
                }
            }

            else -> {
                val e = capture0 as A0.e0_2
                val v = capture1 as Q
                val subLambda = capture2 as l0_2
                // The first offset depends on the layout direction read from capture1, while the
                // second is the fixed field b of the same k0_2.
                val j2: j0_2 = subLambda.L
                val layoutDirection = v.getLayoutDirection()
                d0_2.e(d0,
                    e,
                    app.callbacks.X((j2 as k0_2).a(layoutDirection)),
                    app.callbacks.X((subLambda.L as k0_2).b)
                )
            }
        }
    }

    fun draw(h: n0.h_2) {
        when (caseIndex) {
            9 -> { // 9
                // Nothing is drawn when instance.d() is null, and the clip and brush steps below
                // are skipped along with it.
                val instance = capture0 as s0_2
                val focusObject: a1_2? = instance.d()
                if (focusObject != null) {
                    val f1 = capture1 as Q0.F_2
                    val r = capture2 as Q0.y_2

                    val invoke = h.R().a()
                    val starHandleFlow = (instance.x.getValue() as K0.Q).a
                    val endHandleFlow = (instance.y.getValue() as K0.Q).a
                    val w = instance.w
                    // The ranges in x, y and f1.b are tested in that order, and the first for
                    // which K0.Q.b is false picks the color and range; later ones are ignored in
                    // that pass.
                    if (!K0.Q.b(starHandleFlow)) {
                        instance.v.e(w)
                        val u = K0.Q.e(starHandleFlow)
                        r.b(u)
                        val d2 = K0.Q.d(starHandleFlow)
                        r.b(d2)
                        // Both ends go through r.b first, and t is called only when they differ,
                        // so a pair of equal ends draws nothing.
                        if (u != d2) {
                            invoke.t(focusObject.a.k(u, d2), instance.v)
                        }
                    } else if (!K0.Q.b(endHandleFlow)) {

                        val b1 = focusObject.a.a_2.b.b()
                        val boxedColor = l0.z_2(b1)
                        // 16 marks an unspecified color
                        val textColor = if (b1 != 16L) boxedColor else null
                        val baseColor = textColor?.a_2 ?: l0.z_2.b

                        // The new color keeps the base color but scales its c() component by 0.2,
                        // so a value of 1.0 becomes 0.2.
                        instance.v.e((l0.z_2.b(baseColor, l0.z_2.c(baseColor) * 0.2f)))

                        val s = K0.Q.e(endHandleFlow)
                        r.b(s)
                        val d3 = K0.Q.d(endHandleFlow)
                        r.b(d3)
                        if (s != d3) {
                            invoke.t(focusObject.a.k(s, d3), instance.v)
                        }

                    } else if (!K0.Q.b(f1.b)) {
                        instance.v.e(w)

                        val handle = f1.b
                        val ready = K0.Q.e(handle)
                        r.b(ready)
                        val d1 = K0.Q.d(handle)
                        r.b(d1)
                        if (ready != d1) {
                            invoke.t(focusObject.a.k(ready, d1), instance.v)
                        }

                    }
                    val isDone = focusObject.a.d()
                    val delegate = focusObject.a.a_2
                    // needsSave is kept in a variable so that the finally block calls p() exactly
                    // when d() was called, which pairs the two calls even if drawing throws.
                    val needsSave = isDone && !W6.h_2.i0(delegate.f, 3)
                    if (needsSave) {
                        // clip to the layout size
                        val size = focusObject.a.c
                        // The size Long is split the same way: high 32 bits as the first argument
                        // of n and low 32 bits as the second.
                        val offset = W6.h_2.v(0L, q6.A_2.n((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        invoke.d()
                        invoke.j(1, offset)
                    }

                    val delegate1 = focusObject.a.b
                    val primaryShader = delegate.b.a

                    // Each missing style value falls back to a default: V0.h_2.b, l0.b0_2.d or
                    // n0.j_2.b.
                    val paint = primaryShader.m ?: V0.h_2.b
                    val androidBrush = primaryShader.a
                    val colorFilter = primaryShader.n ?: l0.b0_2.d
                    val blendMode = primaryShader.o ?: n0.j_2.b

                    try {
                        val brush = androidBrush.d()
                        // With a non-null brush, alpha is a(), or 1.0f for the sentinel V0.j_2.a;
                        // without a brush, the color b() is used, or l0.z_2.b for that sentinel.
                        if (brush != null) {
                            val alpha = if (androidBrush != V0.j_2.a) androidBrush.a() else 1.0f
                            K0.o_2.h(
                                delegate1,
                                invoke,
                                brush,
                                alpha,
                                colorFilter,
                                paint,
                                blendMode
                            )
                        } else {
                            val c = if (androidBrush != V0.j_2.a) androidBrush.b() else l0.z_2.b
                            delegate1.g(invoke, c, colorFilter, paint, blendMode, 3)
                        }
                    } finally {
                        if (needsSave) {
                            invoke.p()
                        }
                    }
                }

            }
            12 -> { // 12
                val k = capture0 as Y0.i_2
                val k2 = capture1 as K_2
                val interopView: View = capture2 as Y0.i_2
                val invoke = h.R().a()
                // 8 is View.GONE, so a gone view is skipped and S is left alone.
                if (k.getView().getVisibility() != 8) {
                    // S is true only while the view is drawn and is reset to false afterwards.
                    k.S = true
                    var androidComposeView_1: F_2? = null
                    val owner = k2.G
                    // Drawing needs k2.G to be an F_2; otherwise S is only switched on and off.
                    if (owner is F_2) {
                        androidComposeView_1 = owner
                    }
                    if (androidComposeView_1 != null) {
                        val b: Canvas = l0.e_2.b(invoke)
                        androidComposeView_1.`getAndroidViewsHandler$ui_release`()

                        val view = interopView

                        view.draw(b)
                    }
                    k.S = false
                }

            }

            else -> { // 20
                // The outline comes from capture0 with h's size and layout direction, and
                // capture1's Boolean chooses field c or field a of capture2 as the second
                // argument.
                androidx.compose.ui.graphics.a.n(
                    h,
                    (capture0 as c0_2).b(h.d(), h.getLayoutDirection(), h),
                    (if ((capture1 as z1_2).getValue() as Boolean) (capture2 as p6.a).c else (capture2 as p6.a).a),
                    0.0f,
                    null,
                    60
                )
                Unit
            }
        }
    }

    /**
     * Finds the t_2 for an item: if the current index is in the index list, that index is used;
     * otherwise the entry picked by Z8.v_2.P0 is used; an empty list yields t_2.b.
     */
    fun findFocusRequester(i: Int): t_2 {
        return when (caseIndex) {
            27 -> { // 27
                val v = capture0 as List<Int>
                val x = capture1 as x_2
                // Case 27 reads the current index from x.c and its list from capture0, where the
                // else branch uses x.d and a list it builds itself.
                if (v.contains(x.c.g())) {
                    ((capture2 as z1_2)
                        .getValue() as I_2).get(x.c.g()).let { M6.v_2.S0(it) }
                } else {
                    if (v.isNotEmpty()) {
                        val list2 = capture2 as z1_2
                        val intValue = (Z8.v_2.P0(v) as Number).toInt()
                        val destination = list2.getValue() as I_2
                        M6.v_2.S0(destination.get(intValue))
                    } else t_2.b
                }
            }

            else -> {
                val v = capture0 as J_2
                val visibleItems =
                    (v.h() as A.x_2).j as Iterable<*>
                // The capacity comes from v0 with 10 as the default for an Iterable of unknown
                // size; the list then holds each item's a field in order.
                val destination = ArrayList<Int>(Z8.s_2.v0(visibleItems, 10))
                for (item in visibleItems) {
                    val k = item as A.z_2
                    val k6 = k.a
                    destination.add(k6)
                }
                val list1 = destination
                val x = capture1 as x_2
                if (list1.contains(x.d.g())) {
                    ((capture2 as z0_2).e()
                        .get(x.d.g())).let { M6.v_2.S0(it) }
                } else {
                    val lazyListItemInfoList = capture2 as z0_2
                    if (list1.isNotEmpty()) {
                        val intValue = (Z8.v_2.P0(list1) as Number).toInt()
                        val destination = lazyListItemInfoList.e()
                        M6.v_2.S0(destination.get(intValue))
                    } else t_2.b
                }
            }
        }
    }

    fun onDisposableEffect(v: V_2): U_2 {
        return when (caseIndex) {

            0 -> { // 0
                // Cases 0 and 1 register input with the dispatcher under v1 and return a c_2 that
                // wraps the same input, tagged 1 or 2.
                val dispatcher = capture0 as N
                val v1 = capture1 as u_2
                val input = capture2 as i_2
                dispatcher.a(v1, input)
                c_2(input, 1)
            }

            1 -> { // 1
                val dispatcher = capture0 as N
                val v1 = capture1 as u_2
                val input = capture2 as r_2
                dispatcher.a(v1, input)
                c_2(input, 2)
            }

            2 -> { // 2

                val callback = capture0 as v_2
                val touchTarget = capture1
                val scope = capture2 as y_2
                t.k_2(callback, touchTarget, scope, 0)
            }

            10 -> { // 10 a key may be registered only once
                val v1 = capture0 as b0.j_2
                val chain = capture1
                // Only v1.b is checked; the key is then removed from v1.a and put into v1.b, so a
                // key can move from a to b but cannot enter b twice.
                if (v1.b.containsKey(chain)) {
                    val b1 = capture1
                    throw IllegalArgumentException("Key $b1 was used multiple times ")
                }
                v1.a.remove(chain)
                val b2 = v1.b
                val value = capture2 as b0.i_2
                b2.put(chain, value)
                t.k_2(value, v1, chain)
            }

            13 -> { // 13
                val callback = capture0 as v_2
                // current is added to callback before the result is built, so the returned t.k_2
                // refers to a callback that already contains it.
                val current = capture1 as Y2.n_2?
                callback.add(current)
                val input = capture2 as Z2.o_2
                t.k_2(input, current, callback)
            }

            14 -> { // 14

                // Cases 14, 15, 16, 23 and 24 first pass v and the receiver name to g9.b_2.A;
                // cases 14 to 16 differ only in their capture types and the tags 3, 4 and 5.
                g9.b_2.A(v, "\$this\$DisposableEffect")

                val k = (capture0 as r6.d_2).a_2.k()
                val q = capture1 as r6.p_2
                val p0 = capture2 as p0_2
                t.k_2(k, q, p0, 3)
            }

            15 -> { // 15
                g9.b_2.A(v, "\$this\$DisposableEffect")

                val k = capture0 as Y2.n_2
                val q = capture1 as s_2
                val p0 = capture2 as p0_2
                t.k_2(k, q, p0, 4)
            }

            16 -> { // 16
                g9.b_2.A(v, "\$this\$DisposableEffect")

                val k = capture0 as Y2.n_2
                val q = capture1 as r6.v_2
                val p0 = capture2 as p0_2
                t.k_2(k, q, p0, 5)
            }

            23 -> { // 23
                g9.b_2.A(v, "\$this\$DisposableEffect")
                // Fresh w_2 and A_2 holders are made on each call, so every observer gets its own
                // holders.
                val w = w_2()
                val a = A_2()
                val w2 = capture0 as W_2
                val i = capture2 as s7.i_2
                val observer = C6.l_2(w2, w, a, i)
                val k = capture1 as u_2
                // The observer is passed to a on k's lifecycle before the result is built, and the
                // result gets tag 6.
                k.getLifecycle().a(observer)
                t.k_2(k, observer, i, 6)
            }

            else -> { // 24
                g9.b_2.A(v, "\$this\$DisposableEffect")
                val state = capture1 as p0_2
                val c = capture2 as Context
                val m0DisplayLis = m0_2(state, c)
                val systemService_3 = capture0 as DisplayManager?
                if (systemService_3 != null) {
                    // A null Handler makes Android deliver display events on the calling thread's
                    // looper; a null capture0 skips registering, but the result still gets the
                    // null manager and the listener.
                    systemService_3.registerDisplayListener(m0DisplayLis, null)
                }
                u.U_2(14, systemService_3, m0DisplayLis)
            }
        }
    }

    /**
     * Each case passes an item count, an optional key function, a content-type function and an
     * a0.p_2-wrapped item body to A.j_2.e; case 28 fills a LazyRow, the others a LazyColumn.
     */
    fun buildLazyList(a: A.A_2) {
        when (caseIndex) {
            17 -> { // 17
                g9.b_2.A(a, "\$this\$LazyColumn")
                val item = capture0 as r6.v_2
                val list = item.a
                val r = (capture1 as r6.d_2)

                val state = (capture2 as p0_2)
                // The count and the H_2 item body both use the list read here, so items and count
                // match.
                val item_count = list.size
                val itemContentType = z_2(7, list)
                val itemKeyOfIndex = H_2(list, item, r, state, 0)
                val item2 = (a as A.j_2)

                item2.e(
                    item_count,
                    null,
                    itemContentType,
                    a0.p_2(-1091073711, itemKeyOfIndex, true)
                )
            }

            19 -> { // 19
                g9.b_2.A(a, "\$this\$LazyColumn")
                // Items are added only when capture1's packed value differs from this constant;
                // otherwise the scope receives no items on this pass.
                if (((capture1 as p0_2).getValue() as W0.h_2).a != 9205357640488583168L) {
                    val value = (capture0 as b0_2).J.getValue() as I_2
                    val list = L_2.b
                    val input = capture2 as x.e_2
                    val item_count = value.a.size
                    val inputsBiConsumer = i6.i_2(list, value, 3)
                    val itemContentType = z_2(9, value)
                    val itemKeyOfIndex = M(0, value, input)
                    val item3 = a as A.j_2
                    item3.e(
                        item_count,
                        inputsBiConsumer,
                        itemContentType,
                        a0.p_2(-1091073711, itemKeyOfIndex, true)
                    )
                }
            }

            26 -> { // 26
                g9.b_2.A(a, "\$this\$LazyColumn")

                // The list is read once, and the count, the key and content-type functions and the
                // item body all share that one snapshot.
                val value = (capture0 as p0_2).getValue() as List<*>
                val chain = U6.e_2.H
                val i = U6.e_2.I
                val listState = capture1 as p0_2
                val m0 = capture2 as M0_2
                val size = value.size
                val itemKey = f6.s_2(chain, value, 23)
                val itemContentType = f6.s_2(i, value, 24)
                val scope = G_2(value, listState, m0, 3)
                val listScope = a as A.j_2
                listScope.e(
                    size, itemKey, itemContentType,
                    a0.p_2(-632812321, scope, true)
                )
            }

            else -> { // 28
                g9.b_2.A(a, "\$this\$LazyRow")
                val valueState = capture0 as z1_2
                val value = valueState.getValue() as I_2
                val chainedFunctionRep = Z6.q_2.e
                val x = capture1 as x_2
                val context = capture2 as z0_2
                // The count comes from value.a, the same value object passed to the key,
                // content-type and item builders.
                val i = value.a.size
                val itemKey = i6.i_2(chainedFunctionRep, value, 5)
                val key = Z6.r_2(1, value)
                val scoping = H_2(value, x, context, valueState, 3)
                val listScope = a as A.j_2
                listScope.e(
                    i, itemKey, key,
                    a0.p_2(-1091073711, scoping, true)
                )
            }
        }
    }
}
