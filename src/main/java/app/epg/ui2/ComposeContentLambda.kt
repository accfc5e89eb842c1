/*
 * Renders several unrelated Compose UI bodies from a single Function3 class. Each instance stores
 * a caseId and three untyped slots. invoke either builds the UI inline (cases 0, 1, 3, 5 and 8) or
 * forwards to renderSurface (2, 4, 6 and 7) or renderItem (9, 10 and any other id). The
 * constructor picked at the call site decides which argument lands in which slot, and each branch
 * casts the slots back to the types it expects, so slot contents and caseId must agree. Case 4
 * builds a new instance with caseId 3 as its text field decoration, so those two branches share
 * the same scope, text state and label object.
 */
package app.epg.ui2

import A.J_2
import A0.O
import Ca.H_2
import G.r0_2
import K0.S_2
import S.B0_2
import S.p0_2
import S.z1_2
import U6.U0_2
import android.content.Context
import app.platform.AndroidCompositionLocals_androidKt
import app.cards.ui.E_2
import app.ui2.C_2
import kotlin.jvm.internal.Lambda
import ui.epg.U_2
import app.domain.entities.U1_2
import q6.A_2
import app.ui3.I_2
import app.ui3.N0_2
import app.ui3.O0_2
import app.ui3.P0_2
import app.ui3.d0_2
import app.ui3.e0_2
import app.ui4.n0_2
import app.billing.K_2
import app.callbacks.Z_2
import app.ui.lambda.k0_2
import app.ui.lambda.o0_2
import app.ui.lambda.q0_2
import app.ui.lambda.s0_2

// One lambda class shared by several composable bodies; caseId selects the body.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke and in both helpers. It is set once in a constructor and never
     * reassigned, so an instance always renders the same body. Ids 0 to 10 have their own
     * branches, and any other id falls through to renderItem's else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The meaning of the three slots changes with caseId. For caseId 5, first and second are p0_2
     * states and third is the r6.d_2. For caseId 3, first is the layout scope, second the text
     * state and third the r6.s_2 label. Because the slots are Any?, a mismatch shows up only as a
     * ClassCastException when the branch casts it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: p0_2, third: Any?, caseId: Int) : super(3) {
        // Arity 3 is passed to Lambda to match Function3. This overload is chosen when the second
        // argument is statically a p0_2, and it stores the arguments in slot order.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Has the same parameter types as the first constructor except that p0_2 is in third position.
     * Kotlin picks it when only the third argument is statically a p0_2, and it then stores the
     * second argument into third and the third into second. Case 4 calls it with (scope, r6.s_2
     * label, textState, 3), which gives first = scope, third = label and second = textState,
     * exactly what case 3 casts.
     */
    constructor(first: Any?, third: Any?, second: p0_2, caseId: Int) : super(3) {
        this.caseId = caseId
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Used when neither typed overload matches. The first argument goes into second and the second
     * into first, so a caller must pass first the value that the branch reads as second.
     */
    constructor(second: Any?, first: Any?, third: Any?, caseId: Int) : super(3) {
        this.caseId = caseId
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes caseId at 5 for the submit/cancel pair and stores the nav controller in third, where
     * case 5 casts it back to r6.d_2.
     */
    constructor(navController: r6.d_2, second: p0_2, first: p0_2) : super(3) {
        this.caseId = 5
        this.third = navController
        this.second = second
        this.first = first
    }

    /**
     * Serves caseIds 9 and 10 and every id that reaches invoke's else branch. Each path applies
     * the same skip test and then makes one call whose arguments come from the three slots.
     */
    fun renderItem(itemScope: A.d_2, composer: S.o_2, flags: Int) {
        when (caseId) {
            9 -> {
                // Mask 0x51 keeps bits 0, 4 and 6, so the test holds only when bit 4 is set and
                // bits 0 and 6 are clear. For example, flags 18 gives 18 and 0x51 = 16, which
                // passes, while flags 17 gives 17, which fails. Only when the test passes is A()
                // checked; if it returns true, P() runs and nothing else is emitted.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The label is the hide string resource. The L6.t_2 callback captures the K_2 from
                // first, the p0_2 from second and the L6.K_2 from third, so all three must be
                // present for caseId 9.
                L6.k_2.a_2.b(U0_2.j1(com.rtx.nextv.R.string.hide, composer), "", A_2.W(),
                        L6.t_2(first as K_2, second as p0_2, third as L6.K_2, null), composer, 28720)
                return
            }
            10 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Z_2 with tag 22 wraps the r6.d_2 from first and the U1_2 entity from third. The
                // s3.K_2 in second is passed further along the argument list.
                A_2.k(false, Z_2(22, first as r6.d_2, third as U1_2), N6.c_2.b, null, false, null, null, null, N6.c_2.c,
                        null, 0.0f, null, second as s3.K_2, null, null, null, null, composer, 100663686, 0, 126712)
                return
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Has the same call shape as caseId 10 but uses tag 23, an H_2 from first, a z1_2
                // from third, and the N6.c_2 d and e values in place of b and c.
                A_2.k(false, Z_2(23, first as H_2, third as z1_2), N6.c_2.d, null, false, null, null, null, N6.c_2.e, null,
                        0.0f, null, second as s3.K_2, null, null, null, null, composer, 100663686, 0, 126712)
                return
            }
        }
    }

    /**
     * Serves caseIds 2, 4, 6 and 7; id 7 has no case of its own and lands in the else branch. The
     * locals declared above are shared by every branch: centered alignment, flag value 6 for
     * nested content, the sentinel that K() results are compared against, and the base modifier
     * that every chain starts from.
     */
    fun renderSurface(scope: z.v_2, composer: S.o_2, flags: Int) {
        val centerAlignment: e0.i_2 = e0.b_2.e
        val changedFlags: Int = 6
        val empty: n0_2 = S.n_2.a
        val baseModifier: e0.q_2 = e0.n_2.b
        when (caseId) {
            2 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Builds a full-width column with 24 padding and 20 spacing. The title, the
                // caller's content and a row of actions are emitted into it in that order.
                val paddedModifier: e0.q_2 = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f), 24f)
                val spacing: z.g_2 = z.l_2.g(20f)
                val title = second as String
                val content = unchecked<Function3<Any?, Any?, Any?, Any?>>(first)
                val actions = unchecked<Function3<Any?, Any?, Any?, Any?>>(third)
                val columnPolicy: z.y_2 = z.x_2.a(spacing, e0.b_2.J, composer, 6)
                val composerImpl = composer as S.u_2
                val columnHash = composerImpl.P_2
                val columnLocals: B0_2 = composerImpl.n()
                val columnModifier: e0.q_2 = M6.v_2.e1(composer, paddedModifier)
                val nodeConstructor: C0.h_2 = C0.i_2.b
                // Computed once and reused for the nested row, so both nodes pass the same check
                // before Z().
                val hasApplier = composerImpl.a is S.f_2
                if (!hasApplier) {
                    U0_2.K0()
                }
                // The node is created with nodeConstructor when O is true and otherwise taken
                // through i0(). The setters below then run on it in a fixed order: measure policy,
                // locals, hash, modifier.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy: C0.g_2 = C0.i_2.f
                A_2.m0(composer, columnPolicy, setMeasurePolicy)
                val setLocals: C0.g_2 = C0.i_2.e
                A_2.m0(composer, columnLocals, setLocals)
                val setHash: C0.g_2 = C0.i_2.g
                // The hash is written only when O is true or the value returned by K() differs
                // from it, so a reused node with an unchanged hash skips the write.
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    r.t_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier: C0.g_2 = C0.i_2.d
                A_2.m0(composer, columnModifier, setModifier)
                val columnScope = z.A_2.a
                val titleModifier: e0.q_2 = androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f)
                val typography: A1_2 = P0_2.a
                val titleStyle: S_2 = ((composer as S.u_2).l(typography) as O0_2).g
                N0_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, V0.g_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65020)
                // Content receives the column scope and flag value 6. It runs after the title and
                // before the action row, which fixes their vertical order.
                content.invoke(columnScope, composer, changedFlags)
                val rowModifier: e0.q_2 = androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f)
                // The action row uses 16 spacing and follows the same node sequence as the column,
                // reusing the setters declared there.
                val rowPolicy: q0_2 = o0_2.b(z.l_2.g(16f), e0.b_2.H, composer, 6)
                val rowHash = composerImpl.P_2
                val rowLocals: B0_2 = composerImpl.n()
                val materializedRow: e0.q_2 = M6.v_2.e1(composer, rowModifier)
                if (!hasApplier) {
                    U0_2.K0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                A_2.m0(composer, rowPolicy, setMeasurePolicy)
                A_2.m0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    r.t_2.n(rowHash, composerImpl, rowHash, setHash)
                }
                A_2.m0(composer, materializedRow, setModifier)
                // Actions receive s0_2.a as their receiver, not the column scope.
                actions.invoke(s0_2.a, composer, changedFlags)
                // These two r(true) calls match the two node starts above, row first and then
                // column.
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            4 -> {
                // If bits 1 to 3 (mask 0xe) are all clear, 4 is added when g(scope) returns true,
                // otherwise 2. With flags 16 and g false, dirty is 18, and 18 and 0x5b = 18, so
                // the A()/P() path is checked. With g true, dirty is 20, 20 and 0x5b = 16, and the
                // body always runs.
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as S.u_2).g(scope)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Chains 12 padding, full width and centering in the scope, then applies the focus
                // call with the j0.t_2 taken from first.
                val fieldModifier: e0.q_2 = androidx.compose.ui.focus.a.k(scope.a(androidx.compose.foundation.layout.f_2.e(
                        androidx.compose.foundation.layout.a.o(baseModifier, 12f), 1.0f), centerAlignment), first as j0.t_2)
                val textState = second as p0_2
                val value = textState.value as String
                val noAutoCorrect = false
                val keyboardOptions = r0_2(noAutoCorrect, 7, noAutoCorrect, 85)
                val typography: A1_2 = P0_2.a
                val composerImpl = composer as S.u_2
                val bodyStyle: S_2 = (composerImpl.l(typography) as O0_2).m
                val textStyle: S_2 = S_2.a(16777214, (composerImpl.l(s3.y_2.a_2) as s3.w_2).g(), 0L, 0L, 0L, null, null,
                        bodyStyle, null, null)
                composerImpl.V(1065871393)
                // The value-change callback G.m_2(textState, 7) is created only while K() returns
                // the sentinel, so the first callback bound to textState is reused on later
                // passes. No key is compared here, unlike the view-model callbacks in the else
                // branch.
                var onValueChange = composerImpl.K()
                if (onValueChange == empty) {
                    onValueChange = G.m_2(textState, 7)
                    composerImpl.f0(onValueChange)
                }
                val valueCallback = onValueChange as Function1<Any?, Unit>
                composerImpl.r(false)
                // The decoration is a new instance with caseId 3 holding the scope, the label and
                // the text state, handed to a0.q_2.c together with a fixed key.
                G.k_2.a(value, valueCallback, fieldModifier, false, false, textStyle, keyboardOptions, null, true, 1, 0, null,
                        null, null, null,
                        a0.q_2.c(-1412932626, ComposeContentLambda(scope, third as r6.s_2, textState, 3), composerImpl),
                        composerImpl, 907542576, 196608, 31896)
                return
            }
            6 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val listModifier: e0.q_2 = androidx.compose.foundation.layout.f_2.d(baseModifier, 1.0f)
                val padding = 16f
                // Builds a list with 16 padding on every side and 12 spacing. Its content d.g_2
                // takes the r6.v_2 from first, the nav controller from third and the state from
                // second, with tag 17.
                Ca.K_2.e(listModifier, null, k0_2(padding, padding, padding, padding), false, z.l_2.g(12f), null, null, false,
                        d.g_2(first as r6.v_2, third as r6.d_2, second as p0_2, 17), composer, 24966, 234)
                return
            }
            else -> {
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as S.u_2).g(scope)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as S.u_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // caseId 7 stacks three pieces in the scope: a full-size drawing area, a title
                // shown only conditionally, and an image at 0.75 of the size.
                val fillModifier: e0.q_2 = androidx.compose.foundation.layout.f_2.d(baseModifier, 1.0f)
                val composerImpl = composer as S.u_2
                composerImpl.V(-1202327205)
                val viewModel = first as a7.g_2
                // The draw callback is rebuilt when g(viewModel) returns true or the slot still
                // holds the sentinel, so a different view model replaces a callback bound to the
                // old one.
                val viewModelChanged = composerImpl.g(viewModel)
                var onDraw = composerImpl.K()
                if (viewModelChanged || onDraw == empty) {
                    onDraw = h6.b_2(viewModel, 1)
                    composerImpl.f0(onDraw)
                }
                val drawCallback = onDraw as Function1<Any?, Unit>
                composerImpl.r(false)
                androidx.compose.foundation.a.b(fillModifier, drawCallback, composerImpl, 6)
                composerImpl.V(-1202323085)
                val visibleState = second as p0_2
                // The title appears only while visibleState holds true. The surrounding V and
                // r(false) calls run whether or not the text is emitted.
                if (visibleState.value as Boolean) {
                    val titleModifier: e0.q_2 = scope.a(androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f),
                            centerAlignment)
                    val title = (third as C6.a).b.e
                    val titleStyle: S_2 = (composerImpl.l(P0_2.a) as O0_2).o
                    N0_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, V0.g_2(3), 0L, 2, false, 1, 0, null,
                            titleStyle, composerImpl, 0, 3120, 54780)
                }
                composerImpl.r(false)
                val imageModifier: e0.q_2 = scope.a(androidx.compose.foundation.layout.f_2.d(baseModifier, 0.75f),
                        centerAlignment)
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                // The request is built from the Android Context local, with data taken from b.g of
                // the C6.a in third; the same object supplies the title at b.e.
                val requestBuilder = U3.h_2(context)
                requestBuilder.c = (third as C6.a).b.g
                val request: U3.j_2 = requestBuilder.a()
                val contentScale: A0.l_2 = A0.m_2.b
                composerImpl.V(-1202302648)
                val viewModelChangedAgain = composerImpl.g(viewModel)
                var onState = composerImpl.K()
                if (viewModelChangedAgain || onState == empty) {
                    // Captures both the view model and visibleState, and is rebuilt under the same
                    // condition as the draw callback.
                    onState = h6.c_2(viewModel, visibleState, 1)
                    composerImpl.f0(onState)
                }
                val stateCallback = onState as Function1<Any?, Unit>
                composerImpl.r(false)
                W6.h_2.s(imageModifier, request, contentScale, null, stateCallback, composerImpl, 448, 8)
                return
            }
        }
    }

    /**
     * receiver is the scope or card, composerArg the composer, and changedArg a Number holding
     * change flags. Cases 0 and 8 never read changedArg, and every branch falls through to return
     * Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier: e0.q_2 = e0.n_2.b
        val changedBit = 2
        when (caseId) {
            0 -> {
                // Nests a box, a row and a column, each emitted with the same create-or-reuse node
                // sequence. The three r(true) calls at the end match those three starts.
                val composer = composerArg as S.o_2
                val fillWidth: e0.q_2 = androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f)
                val shapes: A1_2 = e0_2.a
                val composerImpl = composer as S.u_2
                // Starts full width, clips with shape c from the e0_2.a local, then applies a
                // background built from the l() value of the colors local with 0.975.
                val backgroundModifier: e0.q_2 = androidx.compose.foundation.a.e(
                        androidx.compose.ui.draw.a.b(fillWidth, (composerImpl.l(shapes) as d0_2).c),
                        l0.z_2.b((composerImpl.l(s3.y_2.a_2) as s3.w_2).l(), 0.975f), l0.u_2.a_2)
                val iconState: z1_2 = second as p0_2
                val titleState: z1_2 = first as p0_2
                val subtitleState: z1_2 = third as p0_2
                val boxPolicy: O = z.r_2.e(e0.b_2.a, false)
                val boxHash = composerImpl.P_2
                val boxLocals: B0_2 = composerImpl.n()
                val materializedBox: e0.q_2 = M6.v_2.e1(composer, backgroundModifier)
                val nodeConstructor: C0.h_2 = C0.i_2.b
                val hasApplier = composerImpl.a is S.f_2
                if (!hasApplier) {
                    U0_2.K0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy: C0.g_2 = C0.i_2.f
                A_2.m0(composer, boxPolicy, setMeasurePolicy)
                val setLocals: C0.g_2 = C0.i_2.e
                A_2.m0(composer, boxLocals, setLocals)
                val setHash: C0.g_2 = C0.i_2.g
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    r.t_2.n(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier: C0.g_2 = C0.i_2.d
                A_2.m0(composer, materializedBox, setModifier)
                val rowModifier: e0.q_2 = androidx.compose.foundation.layout.a.o(baseModifier, 16f)
                // The row uses 16 padding and 20 spacing and passes 54 as its flag value instead
                // of 6.
                val rowPolicy: q0_2 = o0_2.b(z.l_2.g(20f), e0.b_2.I, composer, 54)
                val rowHash = composerImpl.P_2
                val rowLocals: B0_2 = composerImpl.n()
                val materializedRow: e0.q_2 = M6.v_2.e1(composer, rowModifier)
                if (!hasApplier) {
                    U0_2.K0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                A_2.m0(composer, rowPolicy, setMeasurePolicy)
                A_2.m0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    r.t_2.n(rowHash, composerImpl, rowHash, setHash)
                }
                A_2.m0(composer, materializedRow, setModifier)
                val icon = iconState.value as r0.f_2?
                I_2.b(icon ?: A_2.V(), null, null, 0L, composer, 48, 12)
                val columnModifier: e0.q_2 = r.t_2.p(baseModifier, 1.0f)
                val columnPolicy: z.y_2 = z.x_2.a(z.l_2.g(12f), e0.b_2.J, composer, 6)
                val columnHash = composerImpl.P_2
                val columnLocals: B0_2 = composerImpl.n()
                val materializedColumn: e0.q_2 = M6.v_2.e1(composer, columnModifier)
                if (!hasApplier) {
                    U0_2.K0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                A_2.m0(composer, columnPolicy, setMeasurePolicy)
                A_2.m0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    r.t_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                A_2.m0(composer, materializedColumn, setModifier)
                val title = titleState.value as String
                val typography: A1_2 = P0_2.a
                val textComposer = composer as S.u_2
                // The title uses style m and the subtitle style l, both read from the same
                // typography local.
                N0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (textComposer.l(typography) as O0_2).m, composer, 0, 0, 65534)
                N0_2.b(subtitleState.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (textComposer.l(typography) as O0_2).l, composer, 0, 0, 65534)
                composerImpl.r(true)
                composerImpl.r(true)
                composerImpl.r(true)
            }
            1 -> {
                val rowScope = receiver as z.z_2
                val composer = composerArg as S.o_2
                val changed = (changedArg as Number).toInt()
                // Follows the same dirty-flag rule as renderSurface case 4, with the row scope as
                // the value checked by g().
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as S.u_2).g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    val fillWidth: e0.q_2 = androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f)
                    val horizontalPadding = 48f
                    val titleModifier: e0.q_2 = androidx.compose.foundation.layout.a.q(fillWidth, horizontalPadding, 0.0f, 2)
                    // second is viewed both as i6.k_2 and as E_2. The E_2 view supplies the title
                    // state a, the items state b and the layout state c. The i6.k_2 view is the
                    // key for the cached callbacks and is captured by them.
                    val rowState = second as i6.k_2
                    val rowStateImpl = rowState as E_2
                    N0_2.b(rowStateImpl.a.value as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 48, 0, 131068)
                    val listModifier: e0.q_2 = r.t_2.q(rowScope, androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f))
                    val isEmpty = (rowStateImpl.b.value as a7.I_2).a.isEmpty()
                    val layout = rowStateImpl.c.value as h6.r_2
                    // Regular and Favorite give a 2:3 ratio (0.6666667), while Pending and Ranked
                    // give 3:2 (1.5). The when covers exactly these four values, so a new h6.r_2
                    // value must be handled here.
                    val aspectRatio: Float = when (layout) {
                        h6.r_2.Regular, h6.r_2.Favorite -> 0.6666667f
                        h6.r_2.Pending, h6.r_2.Ranked -> 1.5f
                    }
                    val placeholderRadius = 20f
                    val colors: A1_2 = s3.y_2.a_2
                    val composerImpl = composer as S.u_2
                    // Receives isEmpty, which is true when the item list a of the a7.I_2 state has
                    // no entries, plus radius 20, the l() value of the colors local and the ratio
                    // chosen above.
                    val placeholderModifier: e0.q_2 = fr.selleren.atv.modifiers.a.b(listModifier, isEmpty,
                            (composerImpl.l(colors) as s3.w_2).l(), aspectRatio, placeholderRadius)
                    composerImpl.V(-643829162)
                    // Rebuilt when g(rowState) returns true or the slot holds the sentinel. The
                    // list content below uses the same rule under its own V key.
                    val rowStateChanged = composerImpl.g(rowState)
                    var onFocusChanged = composerImpl.K()
                    val empty: n0_2 = S.n_2.a
                    if (rowStateChanged || onFocusChanged == empty) {
                        onFocusChanged = i6.f_2(rowState, 2)
                        composerImpl.f0(onFocusChanged)
                    }
                    val focusCallback = onFocusChanged as Function1<Any?, Unit>
                    composerImpl.r(false)
                    val focusableModifier: e0.q_2 = androidx.compose.foundation.e_2.c(3, null,
                            androidx.compose.ui.focus.a.t(placeholderModifier, focusCallback), false)
                    val listState = first as J_2
                    // Uses the same 48 horizontal inset as the title, so the title and the list
                    // start from the same offset.
                    val contentPadding: k0_2 = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0f, 2)
                    val arrangement: z.g_2 = z.l_2.g(i6.a.b)
                    composerImpl.V(-643820453)
                    val rowStateChangedAgain = composerImpl.g(rowState)
                    val itemModifier = third as e0.q_2
                    var listContent = composerImpl.K()
                    if (rowStateChangedAgain || listContent == empty) {
                        // f6.f_2 with tag 2 captures the row state and the e0.q_2 item modifier
                        // taken from third.
                        listContent = f6.f_2(2, rowState, itemModifier)
                        composerImpl.f0(listContent)
                    }
                    val contentCallback = listContent as Function1<Any?, Unit>
                    composerImpl.r(false)
                    Ca.K_2.f(focusableModifier, listState, contentPadding, false, arrangement, null, null, false,
                            contentCallback, composerImpl, 24960, 232)
                }
            }
            2 -> renderSurface(receiver as z.v_2, composerArg as S.o_2, (changedArg as Number).toInt())
            3 -> {
                val composable = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as S.o_2
                var changed = (changedArg as Number).toInt()
                // Tests i(composable) rather than g. When bits 1 to 3 are clear, 4 or changedBit
                // (2) is added.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as S.u_2).i(composable)) 4 else changedBit)
                }
                if ((changed and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    val composerImpl = composer as S.u_2
                    composerImpl.V(754451362)
                    // The label is emitted only when za.p_2.I1 returns true for the current text.
                    // It is placed at e0.b_2.d in the scope, at full width, with 0.5f passed to
                    // the draw modifier.
                    if (za.p_2.I1((second as p0_2).value as String)) {
                        val labelModifier: e0.q_2 = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.f_2.e(
                                (first as z.v_2).a(baseModifier, e0.b_2.d), 1.0f), 0.5f)
                        val label = (third as r6.s_2).a
                        val labelStyle: S_2 = (composerImpl.l(P0_2.a) as O0_2).m
                        N0_2.b(label, labelModifier, (composerImpl.l(s3.y_2.a_2) as s3.w_2).g(), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65528)
                    }
                    composerImpl.r(false)
                    // The inner composable always runs after the optional label and receives only
                    // bits 1 to 3 of the flags; for example, changed 22 passes 22 and 0xe = 6.
                    composable.invoke(composerImpl, changed and 0xe)
                }
            }
            4 -> renderSurface(receiver as z.v_2, composerArg as S.o_2, (changedArg as Number).toInt())
            5 -> {
                val composer = composerArg as S.o_2
                val changed = (changedArg as Number).toInt()
                // The receiver is not read here, and the skip test is the 0x51 form used in
                // renderItem.
                if ((changed and 0x51) == 16 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    val navController = third as r6.d_2
                    // Submit uses v.q_2, which captures the nav controller and both p0_2 states
                    // with tag 6.
                    W6.h_2.l(U0_2.j1(com.rtx.nextv.R.string.submit, composer),
                            v.q_2(navController, second as p0_2, first as p0_2, 6), false, composer, 0, 4)
                    // Cancel uses C_2 to wrap a reference to the nav controller's popBackStack,
                    // given by its name and signature string.
                    W6.h_2.l(U0_2.j1(com.rtx.nextv.R.string.cancel, composer),
                            C_2(0, navController, r6.d_2::class.java, "popBackStack", "popBackStack()Z", 8), false, composer,
                            0, 4)
                }
            }
            6 -> renderSurface(receiver as z.v_2, composerArg as S.o_2, (changedArg as Number).toInt())
            7 -> renderSurface(receiver as z.v_2, composerArg as S.o_2, (changedArg as Number).toInt())
            8 -> {
                val epgCard = receiver as U_2
                val composer = composerArg as S.o_2
                // Has no skip test and does not read changedArg. It passes the slots in a
                // different order (second as H_2, first as C6.a), then the card receiver and third
                // as a two-argument callback, with flag 520.
                l6.p_2.a(second as H_2, first as C6.a, epgCard, third as Function2<Any?, Any?, Unit>, composer, 520)
            }
            9 -> renderItem(receiver as A.d_2, composerArg as S.o_2, (changedArg as Number).toInt())
            10 -> renderItem(receiver as A.d_2, composerArg as S.o_2, (changedArg as Number).toInt())
            else -> renderItem(receiver as A.d_2, composerArg as S.o_2, (changedArg as Number).toInt())
        }
        return Unit
    }
}
