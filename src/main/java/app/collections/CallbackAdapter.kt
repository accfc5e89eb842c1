/*
 * Packs many unrelated one-argument callbacks into one class. The index fixed at construction
 * picks the case, and each case casts target and the argument to the types it needs, so a
 * mismatched pair throws ClassCastException. invoke(Any?) is the entry point. Frame cases 3, 4, 8
 * and 10 unwrap the long in k0.c_2.a and pass it to dispatchFrame, and cases 13, 16, 22, 24 and 25
 * pass the argument to invoke(Throwable?). Any index without its own case falls to the drawing
 * branch at the end.
 */
package app.collections

import A0.p0_2
import C0.O0_2
import C0.t0_2
import Ca.H_2
import D0.a1_2
import D0.o0_2
import G.a0_2
import L.Y_2
import S.z1_2
import U6.U0_2
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import l0.Z_2
import app.home2.b0_2
import app.ui5.P0_2
import app.ui5.S0_2

// index selects which of the callbacks this instance performs on target
class CallbackAdapter(
    val target: Any?,
    val index: Int
) : (Any?) -> Any? {
    /**
     * Takes the frame time that invoke has already unwrapped. Index 10, and any index other than
     * 3, 4 and 8, takes the else branch, which wraps the time back into k0.c_2 before calling the
     * stored function.
     */
    fun dispatchFrame(frameNanos: Long) {
        when (index) {
            3 -> {
                val node: v.j_2 = target as app.callbacks.E_2
                // S runs only while R is set; otherwise the frame has no effect.
                if (node.R) {
                    node.S.invoke()
                }
            }

            // Each frame replaces a.value with a new w.n_2 built from that frame's time.
            4 -> {
                (target as w.p_2).a.value = w.n_2(frameNanos)
            }

            8 -> {
                (target as Y_2).u()
            }

            else -> {
                ((target as z1_2).value as (Any?) -> Any?).invoke(
                    k0.c_2(frameNanos)
                )
            }
        }
    }

    /**
     * The return value depends on the case: strings for 0 and 1, new objects for 2, 20, 21 and 28,
     * a Boolean for 17, 19 and 26, a traversal decision for 14, and Unit elsewhere.
     */
    @Override
    override fun invoke(p1: Any?): Any? {
        when(index){
            0->{
                // Returns the marker instead of calling toString on the ElementMap itself, so a
                // map that holds itself does not recurse. A null p1 gives "null" through
                // Any?.toString().
                return if (p1 === (target as ElementMap)) "(this)" else p1.toString()
            }
            1->{
                return if (p1 === (target as ElementSet)) "(this)" else p1.toString()
            }
            2->{
                // p1 is ignored, and each call builds a new S0_2.
                return S0_2(target as P0_2, 0)
            }
            3->{
                val nanos: Long = (p1 as k0.c_2).a
                dispatchFrame(nanos)
                return Unit
            }
            4->{
                dispatchFrame((p1 as k0.c_2).a)
                return Unit
            }
            7->{
                // target's a() is read at the moment of each call, not when the adapter is built.
                val semantics = p1 as I0.x_2
                (semantics as I0.i_2).i(
                    L.F_2.c,
                    L.E_2(
                        a0_2.Cursor,
                        (this.target as L.n_2).a(),
                        L.D_2.Middle,
                        true
                    )
                )
                return Unit
            }
            8->{
                dispatchFrame((p1 as k0.c_2).a)
                return Unit
            }
            9->{
                // p1 must be an l0.O. Its a_2 array goes, with the target, to the object that
                // layout.a.d returns for that target.
                val floatArray: FloatArray = (p1 as l0.O).a_2
                val layoutTarget: A0.y_2 = target as A0.y_2
                androidx.compose.ui.layout.a.d(layoutTarget).e(layoutTarget, floatArray)
                return Unit
            }
            10->{
                dispatchFrame((p1 as k0.c_2).a)
                return Unit
            }
            11->{
                (target as I.J_2).a(p1 as Q0.j_2)
                return Unit
            }
            13->{
                invoke(p1 as Throwable?)
                return Unit
            }
            14->{
                val node: h0.f_2 = p1 as h0.f_2
                // When node.a_2.K is false, nothing below node is visited and node's M and L keep
                // their values.
                if (!node.a_2.K) {
                    return O0_2.SkipSubtreeAndContinueTraversal
                }
                // M is read before it is cleared, so the deeper walk receives it. A new index-14
                // adapter over the same target repeats this step there.
                val child: h0.d_2? = node.M
                if (child != null) {
                    val handler = target as h0.b_2
                    r5.t_2.c(child as h0.f_2, CallbackAdapter(handler, 14))
                }
                // Both fields are cleared whether or not M was set, and only after r5.t_2.c has
                // returned.
                node.M = null
                node.L = null
                return O0_2.ContinueTraversal
            }
            15->{
                val io: l0.I_2 = p1 as l0.I_2
                val shadowGraphicsLayerElement: ShadowGraphicsLayerElement = target as ShadowGraphicsLayerElement
                val z: Z_2 = io as Z_2
                z.l(shadowGraphicsLayerElement.b * app.ui.lambda.Q.a())
                z.m(shadowGraphicsLayerElement.c)
                z.h(shadowGraphicsLayerElement.d)
                z.g(shadowGraphicsLayerElement.e)
                z.o(shadowGraphicsLayerElement.f)
                return Unit
            }
            16->{
                invoke(p1 as Throwable?)
                return Unit
            }
            17->{
                val entry = p1 as Map.Entry<*, *>
                val key: Any? = entry.key
                val value: p0_2 = entry.value as p0_2
                val state: A0.K_2 = this.target as A0.K_2
                // Worked example with state.e = 3: k = 1 returns false, while k = -1 or k = 3
                // calls value.a() and returns true.
                val k: Int = state.K.k(key)
                if (k >= 0 && k < state.e) {
                    return false
                }
                value.a()
                return true
            }
            18->{
                val lineOwner = p1 as C0.b_2
                if (lineOwner.C()) {
                    // B() runs before j().i is read, so the loop sees the map as B() leaves it.
                    if (lineOwner.j().b) {
                        lineOwner.B()
                    }
                    val lines: HashMap<*, *> = lineOwner.j().i
                    val alignments = target as C0.a
                    // Each value must be a Number. It is added as an Int against lineOwner.h().
                    for (entry in lines.entries) {
                        C0.a.a(alignments, entry.key as A0.a, (entry.value as Number).toInt(), lineOwner.h())
                    }
                    // Follows the M chain from h().M until it reaches alignments.a.h(), adding
                    // each coordinator's lines with the value that alignments.d gives. If M is
                    // null before that point, !! throws NullPointerException.
                    var coordinator: t0_2 = lineOwner.h().M!!
                    while (coordinator != alignments.a.h()) {
                        for (line in alignments.c(coordinator).keys) {
                            C0.a.a(alignments, line as A0.a, alignments.d(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.M!!
                    }
                }
                return Unit
            }
            19->{
                // A null result from focus.a.A counts as true.
                return androidx.compose.ui.focus.a.A(
                    p1 as j0.A_2,
                    (target as j0.c_2).a
                ) ?: true
            }
            20->{
                val scope = p1 as H_2
                val view = this.target as D0.F_2
                return o0_2(
                    view,
                    view.textInputService,
                    scope
                )
            }
            21->{
                val scope = p1 as H_2
                // Builds a new D0.S0_2 on every call, wrapping the H_2 argument in app.ui5.N with
                // 1.
                return D0.S0_2(
                    target as a1_2,
                    app.ui5.N(
                        scope,
                        1
                    )
                )
            }
            22->{
                invoke(p1 as Throwable?)
                return Unit
            }
            24->{
                invoke(p1 as Throwable?)
                return Unit
            }
            25->{
                invoke(p1 as Throwable?)
                return Unit
            }
            26->{
                // Returns true only when s is absent from f1 of source.i.value and of the f1 that
                // joins the collected items with source.b.
                val s: String = p1 as String
                val source = this.target as Y2.z_2
                val names = source.b
                val arrayList: ArrayList<Any?> = ArrayList()
                // Gathers, through B0, the b of every value in source.f's map. source.f.value must
                // be a Map whose values are Y2.w_2, or the casts throw.
                val iterator: Iterator<*> = (source.f.value as Map<*, *>).values.iterator()
                while (iterator.hasNext()) {
                    Z8.u_2.B0(
                        (iterator.next() as Y2.w_2).b,
                        arrayList
                    )
                }
                return !Z8.v_2.f1(
                    source.i.value as List<*>,
                    Z8.v_2.f1(
                        arrayList,
                        names
                    )
                ).contains(s)
            }
            27->{
                (target as M3.h_2).I = true
                return Unit
            }
            28->{
                return B.d_2(
                    W6.h_2.m((target as b0_2).b)
                )
            }
            else->{
                val drawScope: n0.h_2 = p1 as n0.h_2
                // Every index without its own case draws here. As an example, if P returned its
                // argument, startX = -(80 + 12) = -92 and the start brush runs from -92 to 0.
                val inset: Float = drawScope.P(12)
                val fadeWidth: Float = drawScope.P(80)
                val corner: Long = app.di.modules2.A_2.d(
                    20.0f,
                    20.0f
                )
                val baseColor: Long = l0.z_2.g
                // The base color comes first and target.l() second, so the start gradient ends in
                // target's color at x = 0. The end strip reverses this order.
                val startColors: List<l0.z_2> = x5.j_2.N(
                    l0.z_2(baseColor),
                    l0.z_2((target as s3.w_2).l())
                )
                val startX: Float = -(fadeWidth + inset)
                val startBrush: l0.M = K3.z_2.i(
                    startColors,
                    startX,
                    0.0f
                )
                drawScope.d()
                // Each strip is fadeWidth across and is shortened by inset in the other dimension.
                val startSize: Long = k0.f_2.a(
                    fadeWidth,
                    k0.f_2.d(drawScope.d()) - inset
                )
                val halfInset: Float = inset / 2.0f
                n0.g_2.h(
                    drawScope,
                    startBrush,
                    U0_2.E(
                        startX,
                        halfInset
                    ),
                    startSize,
                    corner,
                    0.5f,
                    null,
                    224
                )
                val endColors: List<l0.z_2> = x5.j_2.N(
                    l0.z_2((target as s3.w_2).l()),
                    l0.z_2(baseColor)
                )
                // The end strip begins inset past f of the size. With f = 400 and the numbers
                // above, its brush runs from 412 to 492.
                val endBrush: l0.M = K3.z_2.i(
                    endColors,
                    k0.f_2.f(drawScope.d()) + inset,
                    k0.f_2.f(drawScope.d()) + inset + fadeWidth
                )
                drawScope.d()
                val endSize: Long = k0.f_2.a(
                    fadeWidth,
                    k0.f_2.d(drawScope.d()) - inset
                )
                n0.g_2.h(
                    drawScope,
                    endBrush,
                    U0_2.E(
                        k0.f_2.f(drawScope.d()) + inset,
                        halfInset
                    ),
                    endSize,
                    corner,
                    0.5f,
                    null,
                    224
                )
                return Unit
            }
        }
    }

    /**
     * Cases 13 and 24 act whether or not th is null, while case 22 acts only on a non-null th.
     * Index 25, and any other index that reaches this method, takes the else branch.
     */
    operator fun invoke(th: Throwable?) {
        when(index){
            13->{
                S.N.b.removeFrameCallback(target as Choreographer.FrameCallback)
            }
            16->{
                val n: x0.N = target as x0.N
                // c receives th once and is then cleared, so a repeated call finds null and does
                // nothing.
                val objectRef: Ca.l_2? = n.c
                if (objectRef != null) {
                    objectRef.t(th)
                }
                n.c = null
            }
            22->{
                if (th != null) {
                    (target as CancellationSignal).cancel()
                }
            }
            24->{
                (target as com.google.common.util.concurrent.j_2).cancel(false)
            }
            else->{
                // A non-null th is first passed to g, wrapped in x1.j_2. The path removal below
                // runs in every case.
                if (th != null) {
                    (target as x1.J_2).g.i(
                        x1.j_2(th)
                    )
                }
                val store = target as x1.J_2
                // The lock on x1.J_2.k guards the shared x1.J_2.j, which every instance reaches
                // through the class.
                synchronized(x1.J_2.k) {
                    x1.J_2.j.remove(store.d().getAbsolutePath())
                }
            }
        }
        return Unit
    }
}
